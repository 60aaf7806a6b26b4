/*
 * Creates a BatchViewModel for Koin, taking its single constructor argument from the scope by its
 * declared type.
 */
package app.di

import app.batches.data.BatchViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object BatchViewModelResolver : Function2<Scope, DefinitionParameters, BatchViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        BatchViewModel(scope.get())
}
