package app.di

import app.rendalix.ui.payment.data.PaymentApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Matches Koin's definition function type, so it replaces a definition lambda.
 */
object PaymentApiResolver : (Scope, DefinitionParameters) -> PaymentApi {
    // Creates the service implementation from the shared client instance.
    override fun invoke(scope: Scope, params: DefinitionParameters): PaymentApi =
        scope.get<Retrofit>().create(PaymentApi::class.java)
}
