/*
 * Sends the user from a doubt-pack dialog to checkout. On a tap it turns the chosen Redeem pack
 * into a CheckoutModel, using its id, the given title as the type and its credit as the amount,
 * tagged for the doubt credit store. It navigates to checkout and then closes the dialog. It uses
 * the same action id and bundle keys as BuyClassClickListener, so checkout receives both kinds of
 * pack the same way.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.payment.models.CheckoutModel;
import com.app.rendalix.ui.payment.models.Redeem;

import java.io.Serializable;


public final class RedeemClickListener implements View.OnClickListener {
    public final Dialog buyClassDialog;
    public final Redeem pack;
    public final String title;
    public final BuyDoubtsFragment fragment;

    public RedeemClickListener(BuyDoubtsFragment buyDoubtsFragment, Redeem redeem, String title, Dialog dialog) {
        this.fragment = buyDoubtsFragment;
        this.pack = redeem;
        this.title = title;
        this.buyClassDialog = dialog;
    }

    public final void onClick(View view) {
        BuyDoubtsFragment buyDoubtsFragment = this.fragment;
        Redeem redeem = this.pack;
        String title = this.title;
        Dialog dialog = this.buyClassDialog;
        int defaultIndex = BuyDoubtsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(buyDoubtsFragment, "this$0");
        Intrinsics.checkNotNullParameter(redeem, "$pack");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(dialog, "$buyClassDialog");
        Intrinsics.checkNotNullParameter(buyDoubtsFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(buyDoubtsFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");

        int id = redeem.getId();
        Integer credit = redeem.getCredit();
        // A null credit becomes an amount of 0.0; a credit of 120 becomes 120.0.
        CheckoutModel checkoutModel = new CheckoutModel(id, title, credit != null ? (double) credit.intValue() : 0.0d, "doubtcreditstore");
        Bundle bundle = new Bundle();
        // Only one of the two puts runs; a CheckoutModel that is neither Parcelable nor
        // Serializable would leave the bundle without a "pack" entry.
        if (Parcelable.class.isAssignableFrom(CheckoutModel.class)) {
            bundle.putParcelable("pack", checkoutModel);
        } else if (Serializable.class.isAssignableFrom(CheckoutModel.class)) {
            bundle.putSerializable("pack", (Serializable) (Object) checkoutModel);
        }
        // Null values are stored so the keys exist but carry no promo code and no final price.
        bundle.putString("promoCode", null);
        bundle.putString("finalPrice", null);
        navController.navigate(R.id.action_creditStoreFragment_to_checkoutFragment, bundle, null);
        // Dismissal comes after navigation, so if navigate throws the dialog stays open.
        dialog.dismiss();
    }
}
