package app.di

import app.dashboard.DashBoardApi
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import z.a.c.k.a

object ReplaySingletonDef : Function2<Scope, a, DashBoardApi> {
    /**
     * DashBoardApi must be an interface, or Retrofit.create throws IllegalArgumentException.
     */
    override fun invoke(scope: Scope, params: a): DashBoardApi =
        scope.get<Retrofit>().create(DashBoardApi::class.java)
}
