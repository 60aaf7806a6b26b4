/*
 * Builds a VideoApi for Koin: the scope's Retrofit instance generates the implementation, so a
 * Retrofit definition must exist.
 */
package app.di

import app.videos.viewmodel.VideoApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters

object VideoApiResolver : Function2<Scope, DefinitionParameters, VideoApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): VideoApi =
        scope.get<Retrofit>().create(VideoApi::class.java)
}
