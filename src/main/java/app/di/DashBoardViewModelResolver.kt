/*
 * Creates a DashBoardViewModel for Koin; its single constructor argument is fetched from the scope
 * by the expected type.
 */
package app.di

import app.dashboard.DashBoardViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object DashBoardViewModelResolver : Function2<Scope, DefinitionParameters, DashBoardViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        DashBoardViewModel(scope.get())
}
