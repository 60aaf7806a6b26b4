package app.di

import app.auth.data.AuthViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import z.a.c.k.a

object HistoryViewModelDef : Function2<Scope, a, AuthViewModel> {
    /**
     * AuthViewModel's two arguments are resolved from the scope by their declared types.
     */
    override fun invoke(scope: Scope, params: a) =
        AuthViewModel(scope.get(), scope.get())
}
