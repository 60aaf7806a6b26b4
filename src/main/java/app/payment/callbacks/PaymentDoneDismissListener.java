/*
 * Click handler that closes the payment-done dialog it was built with by calling dismiss on it.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.app.rendalix.ui.payment.fragments.sp.PaymentDoneDialog;


public final class PaymentDoneDismissListener implements View.OnClickListener {
    public final PaymentDoneDialog dialog;

    @Override
    public final void onClick(View view) {
        PaymentDoneDialog dialog = this.dialog;
        int INITIAL_VALUE = PaymentDoneDialog.INITIAL_VALUE;
        // A null dialog fails this check and throws before dismiss is reached.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public PaymentDoneDismissListener(PaymentDoneDialog dialog) {
        this.dialog = dialog;
    }
}
