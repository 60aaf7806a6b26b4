package app.di

import app.batches.data.BatchViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object WidgetViewModelDef : Function2<Scope, DefinitionParameters, BatchViewModel> {
    /**
     * BatchViewModel takes its one dependency from this scope, not from the params.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        BatchViewModel(scope.get())
}
