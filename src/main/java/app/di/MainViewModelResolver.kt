/*
 * Creates a MainViewModel for Koin, filling all four constructor arguments from the scope, each
 * matched by its parameter type.
 */
package app.di

import app.ui.main.MainViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MainViewModelResolver : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        MainViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
