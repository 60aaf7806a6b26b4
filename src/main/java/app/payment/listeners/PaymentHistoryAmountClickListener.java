/*
 * Click handler on a payment history row. It asks the owning adapter's listener to retry the
 * payment, passing the order id, amount and currency of the PaymentHistory captured at
 * construction.
 */
package app.payment.listeners;

import android.view.View;

import com.app.rendalix.ui.payment.models.PaymentHistory;

public final class PaymentHistoryAmountClickListener implements View.OnClickListener {
    public final PaymentHistoryAdapter owner;
    public final PaymentHistory paymentHistory;

    public PaymentHistoryAmountClickListener(PaymentHistoryAdapter owner, PaymentHistory paymentHistory) {
        this.owner = owner;
        this.paymentHistory = paymentHistory;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getListener().onRetryPayment(this.paymentHistory.getOrder_id(), this.paymentHistory.getAmount(),
                this.paymentHistory.getCurrency());
    }
}
