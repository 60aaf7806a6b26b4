/*
 * Handles a tap on a plan in the info screen by asking for confirmation in a dialog. It builds the
 * plan title from the duration and parses the price to a double. It then hands both, with the plan
 * id and the dialog, to CheckoutClickListener, which runs only if the user confirms. The other
 * button closes the dialog through BuyClassDialogDismissListener.
 */
package app.mitalor.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class BuyPlanClickListener implements View.OnClickListener {
    public final String planDuration;
    public final int planId;
    public final String price;
    public final MitaLorInfoFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MitaLorInfoFragment this$0 = this.fragment;
        int planId = this.planId;
        String $planDuration = this.planDuration;
        String $price = this.price;
        int zeroIndex = MitaLorInfoFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($planDuration, "$planDuration");
        Intrinsics.checkNotNullParameter($price, "$price");
        // For example, a duration of "3 Months" gives the title "3 Months Plan".
        String planTitle = Intrinsics.stringPlus($planDuration, " Plan");
        // The price is parsed before the dialog is built, so a non-numeric price string throws
        // NumberFormatException and no dialog appears.
        double parseDouble = Double.parseDouble($price);
        Dialog dialog = new Dialog(this$0.requireContext());
        dialog.setContentView(R.layout.dialog_log_out);
        Window window = dialog.getWindow();
        if (window != null) {
            UiHelpers.setWindowBackground(0, window);
        }
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText("Buy Classes");
        ((TextView) dialog.findViewById(R.id.tvMessage)).setText("Are you sure you want to buy this Classes Pack?");
        // The view with id btnOk is labelled "Cancel" and only dismisses, while btnCancel is
        // labelled "Ok" and goes on to checkout. Keep this pairing in mind when editing the layout
        // or its listeners.
        Button okButton = (MaterialButton) dialog.findViewById(R.id.btnOk);
        okButton.setText("Cancel");
        okButton.setVisibility(View.VISIBLE);
        okButton.setOnClickListener(new BuyClassDialogDismissListener(dialog));
        Button cancelButton = (MaterialButton) dialog.findViewById(R.id.btnCancel);
        cancelButton.setText("Ok");
        cancelButton.setOnClickListener(new CheckoutClickListener(this$0, planId, planTitle, parseDouble, dialog));
        dialog.show();
    }

    public BuyPlanClickListener(MitaLorInfoFragment mitaLorInfoFragment, int planId, String planDuration, String price) {
        this.fragment = mitaLorInfoFragment;
        this.planId = planId;
        this.planDuration = planDuration;
        this.price = price;
    }
}
