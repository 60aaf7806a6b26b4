/*
 * Builds an AuthApi for Koin: the scope's Retrofit instance generates the implementation, so
 * Retrofit must be registered first.
 */
package app.di

import app.auth.data.AuthApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters

object AuthApiResolver : Function2<Scope, DefinitionParameters, AuthApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthApi =
        scope.get<Retrofit>().create(AuthApi::class.java)
}
