/*
 * Creates a DoubtsViewModel for Koin; all three constructor arguments are looked up in the scope,
 * each by its parameter type.
 */
package app.di

import app.doubts.coroutines.DoubtsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object DoubtsViewModelResolver : Function2<Scope, DefinitionParameters, DoubtsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        DoubtsViewModel(scope.get(), scope.get(), scope.get())
}
