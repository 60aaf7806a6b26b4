/*
 * Creates a VideosViewModel for Koin; its single constructor argument comes from the scope,
 * matched by parameter type.
 */
package app.di

import app.videos.viewmodel.VideosViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object VideosViewModelResolver : Function2<Scope, DefinitionParameters, VideosViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        VideosViewModel(scope.get())
}
