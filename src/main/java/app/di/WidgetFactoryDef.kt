package app.di

import app.batches.data.BatchRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object WidgetFactoryDef : Function2<Scope, DefinitionParameters, BatchRepository> {
    /**
     * BatchRepository takes two scope-resolved arguments, resolved in constructor parameter order.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        BatchRepository(scope.get(), scope.get())
}
