package app.di

import app.doubts.coroutines.DoubtsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object ThemeViewModelDef : Function2<Scope, a, DoubtsViewModel> {
    /**
     * All three DoubtsViewModel dependencies are resolved from the scope in declaration order.
     */
    override fun invoke(scope: Scope, params: a) =
        DoubtsViewModel(scope.get(), scope.get(), scope.get())
}
