package app.di

import app.doubts.coroutines.DoubtsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import z.a.c.k.a

object ThemeViewModelDef : Function2<Scope, a, DoubtsViewModel> {
    /**
     * All three DoubtsViewModel dependencies are resolved from the scope in declaration order.
     */
    override fun invoke(scope: Scope, params: a) =
        DoubtsViewModel(scope.get(), scope.get(), scope.get())
}
