package app.di

import app.data.mitalor.MitaLorViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MitaLorViewModelResolver : Function2<Scope, DefinitionParameters, MitaLorViewModel> {
    /**
     * MitaLorViewModel gets its one argument from the scope, resolved by that argument's type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        MitaLorViewModel(scope.get())
}
