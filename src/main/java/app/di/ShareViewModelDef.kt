package app.di

import app.learning.student.ui.videos.VideosViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import z.a.c.k.a

object ShareViewModelDef : Function2<Scope, a, VideosViewModel> {
    /**
     * VideosViewModel takes one argument, inferred from its constructor and fetched from the
     * scope.
     */
    override fun invoke(scope: Scope, params: a) =
        VideosViewModel(scope.get())
}
