package app.credit;

import android.app.Dialog;
import android.view.View;

import app.rendalix.ui.payment.data.PaymentViewModel;

/**
 * Buy button inside the confirm dialog. The position is captured at construction and passed on to
 * payToBuy, which redeems the pack at that position of the redeem store.
 */
public final class BuyClassClickListener implements View.OnClickListener {
    public final RedeemCreditFragment fragment;
    public final int position;
    public final Dialog dialog;

    public BuyClassClickListener(RedeemCreditFragment fragment, int position, Dialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PaymentViewModel viewModel = this.fragment.getViewModel();
        // Start the class purchase in the view model's coroutine scope
        viewModel.payToBuy(0, this.position);
        // Runs straight after the launch call returns. The dialog closes whether or not the
        // purchase later succeeds.
        this.dialog.dismiss();
    }
}
