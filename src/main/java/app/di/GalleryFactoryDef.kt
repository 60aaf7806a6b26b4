package app.di

import app.test.data.TestRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import z.a.c.k.a

object GalleryFactoryDef : Function2<Scope, a, TestRepository> {
    /**
     * Both TestRepository dependencies must be registered, or resolution fails with a Koin
     * exception.
     */
    override fun invoke(scope: Scope, params: a) =
        TestRepository(scope.get(), scope.get())
}
