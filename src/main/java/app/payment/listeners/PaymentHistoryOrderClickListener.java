/*
 * Click handler on a payment history row. It asks the owning adapter's listener to repeat a
 * payment, passing the entry's object id and label rather than its order id.
 */
package app.payment.listeners;

import android.view.View;

import com.app.rendalix.ui.payment.models.PaymentHistory;

public final class PaymentHistoryOrderClickListener implements View.OnClickListener {
    public final PaymentHistoryAdapter owner;
    public final PaymentHistory paymentHistory;

    public PaymentHistoryOrderClickListener(PaymentHistoryAdapter owner, PaymentHistory paymentHistory) {
        this.owner = owner;
        this.paymentHistory = paymentHistory;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getListener().onRepeatPayment(this.paymentHistory.getObject_id(), this.paymentHistory.getLabel());
    }
}
