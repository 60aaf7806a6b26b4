/*
 * Turns the scoped Retrofit instance into a DashBoardApi proxy for Koin.
 */
package app.di

import app.dashboard.DashBoardApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters

/**
 * An object of Koin's (Scope, DefinitionParameters) -> T shape, so it can be passed as a
 * definition. The params are ignored.
 */
object DashBoardApiResolver : Function2<Scope, DefinitionParameters, DashBoardApi> {
    /**
     * DashBoardApi must be an interface, or Retrofit.create throws IllegalArgumentException.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DashBoardApi =
        scope.get<Retrofit>().create(DashBoardApi::class.java)
}
