package app.di

import app.videos.viewmodel.VideosViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object ShareViewModelDef : Function2<Scope, a, VideosViewModel> {
    /**
     * VideosViewModel takes one argument, inferred from its constructor and fetched from the
     * scope.
     */
    override fun invoke(scope: Scope, params: a) =
        VideosViewModel(scope.get())
}
