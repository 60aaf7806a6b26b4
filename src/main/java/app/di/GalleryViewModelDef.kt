package app.di

import app.test.data.TestViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import z.a.c.k.a

object GalleryViewModelDef : Function2<Scope, a, TestViewModel> {
    /**
     * The single TestViewModel dependency is inferred from its constructor parameter type.
     */
    override fun invoke(scope: Scope, params: a) =
        TestViewModel(scope.get())
}
