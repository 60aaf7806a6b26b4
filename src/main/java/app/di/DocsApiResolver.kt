/*
 * Builds the docs ApiService for Koin: the scope's Retrofit instance generates its implementation,
 * so Retrofit needs a definition.
 */
package app.di

import app.docs.viewmodel.ApiService
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters

object DocsApiResolver : Function2<Scope, DefinitionParameters, ApiService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApiService =
        scope.get<Retrofit>().create(ApiService::class.java)
}
