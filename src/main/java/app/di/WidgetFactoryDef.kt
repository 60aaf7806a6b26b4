package app.di

import app.batches.data.BatchRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import z.a.c.k.a

object WidgetFactoryDef : Function2<Scope, a, BatchRepository> {
    /**
     * BatchRepository takes two scope-resolved arguments, resolved in constructor parameter order.
     */
    override fun invoke(scope: Scope, params: a) =
        BatchRepository(scope.get(), scope.get())
}
