package app.di

import app.batches.data.BatchRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object WidgetFactoryDef : Function2<Scope, a, BatchRepository> {
    /**
     * BatchRepository takes two scope-resolved arguments, resolved in constructor parameter order.
     */
    override fun invoke(scope: Scope, params: a) =
        BatchRepository(scope.get(), scope.get())
}
