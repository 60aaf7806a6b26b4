package app.di

import app.ui.main.MainViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import z.a.c.k.a

object DatabaseViewModelDef : Function2<Scope, a, MainViewModel> {
    /**
     * Needs four scope definitions, one per MainViewModel constructor parameter, resolved left to
     * right.
     */
    override fun invoke(scope: Scope, params: a) =
        MainViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
