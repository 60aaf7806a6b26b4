package app.credit;

import android.app.Dialog;
import android.view.View;

import app.ui.payment.BuyClassCoroutine;
import app.rendalix.ui.payment.data.PaymentViewModel;

import u.a.p0;

/**
 * Buy button inside the confirm dialog. The position is captured at construction and passed on to
 * BuyClassCoroutine.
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
        h.a.a.a.y0.m.o1.c.z0(k.r.a.f(viewModel), p0.b_4, null, new BuyClassCoroutine(viewModel, this.position, null), 2, null);
        // Runs straight after the launch call returns. The dialog closes whether or not the
        // purchase later succeeds.
        this.dialog.dismiss();
    }
}
