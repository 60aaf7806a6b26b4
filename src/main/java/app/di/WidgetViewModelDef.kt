package app.di

import app.batches.data.BatchViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object WidgetViewModelDef : Function2<Scope, a, BatchViewModel> {
    /**
     * BatchViewModel takes its one dependency from this scope, not from the params.
     */
    override fun invoke(scope: Scope, params: a) =
        BatchViewModel(scope.get())
}
