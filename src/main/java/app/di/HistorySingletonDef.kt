package app.di

import app.auth.data.AuthApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters as a

object HistorySingletonDef : Function2<Scope, a, AuthApi> {
    /**
     * Retrofit builds an AuthApi proxy that uses the base URL and converters configured on that
     * instance.
     */
    override fun invoke(scope: Scope, params: a): AuthApi =
        scope.get<Retrofit>().create(AuthApi::class.java)
}
