package app.di

import app.doubts.coroutines.DoubtsApi
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import z.a.c.k.a

object ThemeSingletonDef : Function2<Scope, a, DoubtsApi> {
    /**
     * Retrofit validates each DoubtsApi method's annotations on its first call, not at creation.
     */
    override fun invoke(scope: Scope, params: a): DoubtsApi =
        scope.get<Retrofit>().create(DoubtsApi::class.java)
}
