/*
 * Builds a DiscussionApi for Koin by fetching the scope's Retrofit instance and having it generate
 * the interface implementation.
 */
package app.di

import app.torlador.DiscussionApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters

object DiscussionApiResolver : Function2<Scope, DefinitionParameters, DiscussionApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DiscussionApi =
        scope.get<Retrofit>().create(DiscussionApi::class.java)
}
