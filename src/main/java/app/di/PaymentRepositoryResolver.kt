/*
 * Creates a PaymentRepository for Koin, pulling all three constructor arguments from the scope,
 * each looked up by its parameter type.
 */
package app.di

import app.rendalix.ui.payment.data.PaymentRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object PaymentRepositoryResolver : Function2<Scope, DefinitionParameters, PaymentRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        PaymentRepository(scope.get(), scope.get(), scope.get())
}
