package app.di

import app.helpcenter.HelpCenterViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

/**
 * Builds a HelpCenterViewModel, resolving both constructor arguments from the scope by their
 * types.
 */
object RemoteConfigViewModelDef : Function2<Scope, a, HelpCenterViewModel> {
    override fun invoke(scope: Scope, params: a) =
        HelpCenterViewModel(scope.get(), scope.get())
}
