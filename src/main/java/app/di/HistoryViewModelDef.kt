package app.di

import app.auth.data.AuthViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object HistoryViewModelDef : Function2<Scope, a, AuthViewModel> {
    /**
     * AuthViewModel's two arguments are resolved from the scope by their declared types.
     */
    override fun invoke(scope: Scope, params: a) =
        AuthViewModel(scope.get(), scope.get())
}
