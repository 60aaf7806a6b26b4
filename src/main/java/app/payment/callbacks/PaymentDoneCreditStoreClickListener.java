/*
 * Click handler in the payment-done dialog that sends the user to the credit store screen. It
 * resolves the navigation controller from the dialog and navigates to the store destination with
 * an int argument named "tabId" set to 1.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.payment.fragments.sp.PaymentDoneDialog;


public final class PaymentDoneCreditStoreClickListener implements View.OnClickListener {
    public final PaymentDoneDialog dialog;

    @Override
    public final void onClick(View view) {
        PaymentDoneDialog dialog = this.dialog;
        int INITIAL_VALUE = PaymentDoneDialog.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(dialog);
        Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
        // Arguments go in the order key, value, controller, destination, options; the store screen
        // receives the tab value 1 through its arguments bundle.
        UiHelpers.navigateWithInt("tabId", 1, controller, R.id.creditStoreFragment, null);
    }

    public PaymentDoneCreditStoreClickListener(PaymentDoneDialog dialog) {
        this.dialog = dialog;
    }
}
