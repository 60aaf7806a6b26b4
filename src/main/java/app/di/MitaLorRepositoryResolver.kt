package app.di

import app.data.mitalor.MitaLorRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object MitaLorRepositoryResolver : Function2<Scope, a, MitaLorRepository> {
    /**
     * All three arguments come from the scope; a missing definition makes Koin throw here.
     */
    override fun invoke(scope: Scope, params: a) = MitaLorRepository(scope.get(), scope.get(), scope.get())
}
