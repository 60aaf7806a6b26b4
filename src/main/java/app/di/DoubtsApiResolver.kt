/*
 * Builds a DoubtsApi for Koin by asking the scope for Retrofit and letting Retrofit generate the
 * interface implementation.
 */
package app.di

import app.doubts.coroutines.DoubtsApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters

object DoubtsApiResolver : Function2<Scope, DefinitionParameters, DoubtsApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DoubtsApi =
        scope.get<Retrofit>().create(DoubtsApi::class.java)
}
