package app.di

import app.test.data.TestRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object GalleryFactoryDef : Function2<Scope, a, TestRepository> {
    /**
     * Both TestRepository dependencies must be registered, or resolution fails with a Koin
     * exception.
     */
    override fun invoke(scope: Scope, params: a) =
        TestRepository(scope.get(), scope.get())
}
