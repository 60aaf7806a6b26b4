/*
 * Creates a PaymentViewModel for Koin, taking its single constructor argument from the scope by
 * parameter type.
 */
package app.di

import app.rendalix.ui.payment.data.PaymentViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object PaymentViewModelResolver : Function2<Scope, DefinitionParameters, PaymentViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        PaymentViewModel(scope.get())
}
