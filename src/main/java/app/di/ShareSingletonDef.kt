package app.di

import app.videos.viewmodel.VideoApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters as a

object ShareSingletonDef : Function2<Scope, a, VideoApi> {
    /**
     * VideoApi is created from whichever Retrofit definition this scope provides.
     */
    override fun invoke(scope: Scope, params: a): VideoApi =
        scope.get<Retrofit>().create(VideoApi::class.java)
}
