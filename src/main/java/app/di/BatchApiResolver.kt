package app.di

import app.batches.data.BatchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Called once per container, since BatchApi is registered with single.
 */
object BatchApiResolver : (Scope, DefinitionParameters) -> BatchApi {
    // Creates the service implementation from the shared client instance.
    override fun invoke(scope: Scope, params: DefinitionParameters): BatchApi =
        scope.get<Retrofit>().create(BatchApi::class.java)
}
