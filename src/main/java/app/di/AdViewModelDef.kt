package app.di

import app.data.mitalor.MitaLorViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object AdViewModelDef : Function2<Scope, a, MitaLorViewModel> {
    /**
     * MitaLorViewModel gets its one argument from the scope, resolved by that argument's type.
     */
    override fun invoke(scope: Scope, params: a) =
        MitaLorViewModel(scope.get())
}
