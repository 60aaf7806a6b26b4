package app.di

import app.dashboard.DashBoardViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object ReplayViewModelDef : Function2<Scope, a, DashBoardViewModel> {
    /**
     * DashBoardViewModel's single dependency is resolved from the scope by its type.
     */
    override fun invoke(scope: Scope, params: a) =
        DashBoardViewModel(scope.get())
}
