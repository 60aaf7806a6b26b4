/*
 * Creates a MitaLorRepository for Koin; its three constructor arguments are each resolved from the
 * scope by parameter type.
 */
package app.di

import app.data.mitalor.MitaLorRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MitaLorRepositoryResolver : Function2<Scope, DefinitionParameters, MitaLorRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = MitaLorRepository(scope.get(), scope.get(), scope.get())
}
