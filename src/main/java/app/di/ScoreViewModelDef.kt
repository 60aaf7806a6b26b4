package app.di

import app.rendalix.ui.payment.data.PaymentViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object ScoreViewModelDef : Function2<Scope, a, PaymentViewModel> {
    /**
     * PaymentViewModel's only argument is fetched from the scope by its type.
     */
    override fun invoke(scope: Scope, params: a) =
        PaymentViewModel(scope.get())
}
