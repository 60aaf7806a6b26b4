package app.di

import app.test.data.TestViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object GalleryViewModelDef : Function2<Scope, a, TestViewModel> {
    /**
     * The single TestViewModel dependency is inferred from its constructor parameter type.
     */
    override fun invoke(scope: Scope, params: a) =
        TestViewModel(scope.get())
}
