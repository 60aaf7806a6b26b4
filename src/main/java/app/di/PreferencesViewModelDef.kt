package app.di

import app.torlador.DiscussionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object PreferencesViewModelDef : Function2<Scope, a, DiscussionViewModel> {
    /**
     * DiscussionViewModel's two dependencies come from this scope, first argument resolved first.
     */
    override fun invoke(scope: Scope, params: a) =
        DiscussionViewModel(scope.get(), scope.get())
}
