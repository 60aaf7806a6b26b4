package app.di

import app.auth.data.AuthApi
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import z.a.c.k.a

object HistorySingletonDef : Function2<Scope, a, AuthApi> {
    /**
     * Retrofit builds an AuthApi proxy that uses the base URL and converters configured on that
     * instance.
     */
    override fun invoke(scope: Scope, params: a): AuthApi =
        scope.get<Retrofit>().create(AuthApi::class.java)
}
