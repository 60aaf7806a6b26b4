package app.di

import app.helpcenter.HelpCenterApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Koin accepts this object directly as a definition; params are never read.
 */
object HelpCenterApiResolver : (Scope, DefinitionParameters) -> HelpCenterApi {
    // Creates the service implementation from the shared client instance.
    override fun invoke(scope: Scope, params: DefinitionParameters): HelpCenterApi =
        scope.get<Retrofit>().create(HelpCenterApi::class.java)
}
