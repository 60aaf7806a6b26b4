/*
 * Sends the user from a class-pack dialog to checkout. On a tap it wraps the chosen pack's id,
 * type and price in a CheckoutModel tagged as a classroom pack, and puts it in a bundle with empty
 * promo-code and final-price entries. It then navigates to the checkout destination and closes the
 * dialog. All five values are fixed at construction, so every tap on the same listener sends the
 * same pack.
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

import java.io.Serializable;


public final class BuyClassClickListener implements View.OnClickListener {
    public final double amount;
    public final Dialog buyClassDialog;
    public final BuyClassesFragment fragment;
    public final int packId;
    public final String packType;

    public BuyClassClickListener(BuyClassesFragment buyClassesFragment, int packId, String packType, double amount, Dialog buyClassDialog) {
        this.fragment = buyClassesFragment;
        this.packId = packId;
        this.packType = packType;
        this.amount = amount;
        this.buyClassDialog = buyClassDialog;
    }

    public final void onClick(View view) {
        BuyClassesFragment buyClassesFragment = this.fragment;
        int packId = this.packId;
        String packType = this.packType;
        double amount = this.amount;
        Dialog dialog = this.buyClassDialog;
        int defaultIndex = BuyClassesFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(buyClassesFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$buyClassDialog");
        Intrinsics.checkNotNullParameter(buyClassesFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(buyClassesFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");

        // A null packType falls back to "ClassRoomPack"; the amount passes through unchanged, so
        // 499.0 stays 499.0.
        CheckoutModel checkoutModel = new CheckoutModel(packId, packType != null ? packType : "ClassRoomPack", amount, "classroompack");
        Bundle bundle = new Bundle();
        // The class check picks the Bundle call that matches how CheckoutModel can be stored; if
        // it were neither Parcelable nor Serializable, no "pack" entry would be written.
        if (Parcelable.class.isAssignableFrom(CheckoutModel.class)) {
            bundle.putParcelable("pack", checkoutModel);
        } else if (Serializable.class.isAssignableFrom(CheckoutModel.class)) {
            bundle.putSerializable("pack", (Serializable) (Object) checkoutModel);
        }
        // Both keys are written with null values rather than left out, so checkout finds the keys
        // present but with no promo code and no final price.
        bundle.putString("promoCode", null);
        bundle.putString("finalPrice", null);
        navController.navigate(R.id.action_creditStoreFragment_to_checkoutFragment, bundle, null);
        // The dialog is dismissed only after navigate returns, so if navigation throws the dialog
        // stays open.
        dialog.dismiss();
    }
}
