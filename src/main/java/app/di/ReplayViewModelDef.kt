package app.di

import app.dashboard.DashBoardViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import z.a.c.k.a

object ReplayViewModelDef : Function2<Scope, a, DashBoardViewModel> {
    /**
     * DashBoardViewModel's single dependency is resolved from the scope by its type.
     */
    override fun invoke(scope: Scope, params: a) =
        DashBoardViewModel(scope.get())
}
