package app.di

import app.rendalix.ui.payment.data.PaymentRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object ScoreFactoryDef : Function2<Scope, a, PaymentRepository> {
    /**
     * Arguments are resolved in order, first to third, each by its own parameter type.
     */
    override fun invoke(scope: Scope, params: a) =
        PaymentRepository(scope.get(), scope.get(), scope.get())
}
