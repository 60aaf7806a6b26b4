package app.di

import app.test.data.TestApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Requires a Retrofit registered in the same Koin container, or lookup fails.
 */
object TestApiResolver : (Scope, DefinitionParameters) -> TestApi {
    // Creates the service implementation from the shared client instance.
    override fun invoke(scope: Scope, params: DefinitionParameters): TestApi =
        scope.get<Retrofit>().create(TestApi::class.java)
}
