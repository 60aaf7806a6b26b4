/*
 * Checkout-button handler on the batches dashboard. It checks the fragment's enrollment status and
 * batch data in turn. At the first missing value it shows a short toast and stops, and it also
 * stops with a toast when the pack is already paid. Otherwise it builds a CheckoutModel from the
 * status's pack id, the on-screen title and the selected pack's price. It then navigates to the
 * checkout screen, passing that model, the batch title under "promoCode" and the price amount as
 * text.
 */
package app.batches.listeners;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.batches.fragments.BatchesDashBoardFragment;
import com.app.rendalix.ui.batches.models.BatchPackStatusResponseItem;
import com.app.rendalix.ui.payment.models.CheckoutModel;

import java.io.Serializable;

public final class CheckoutClickListener implements View.OnClickListener {
    public final BatchesDashBoardFragment fragment;

    public CheckoutClickListener(BatchesDashBoardFragment batchesDashBoardFragment) {
        this.fragment = batchesDashBoardFragment;
    }

    @Override
    public final void onClick(View view) {
        BatchesDashBoardFragment batchesDashBoardFragment = this.fragment;
        int i = BatchesDashBoardFragment.INITIAL_INDEX;
        BatchPackStatusResponseItem batchPackStatusResponseItem = batchesDashBoardFragment.enrollmentStatus;
        // enrollmentStatus is checked for null first, so the getters called on it below cannot
        // throw. batchData only has to be present; none of its fields are read here.
        if (batchPackStatusResponseItem == null || batchesDashBoardFragment.batchData == null) {
            Toast makeText = Toast.makeText(batchesDashBoardFragment.requireContext(), "Something went wrong please try again", Toast.LENGTH_SHORT);
            makeText.show();
            return;
        }
        BatchPackStatusResponseItem batchPackStatusResponseItem2 = batchesDashBoardFragment.enrollmentStatus;
        // paid, batch_pack and price are each checked on their own, so unboxing paid and
        // batch_pack below cannot hit null. Every one of these failures shows the same message.
        if (batchPackStatusResponseItem2.getPaid() == null) {
            Toast makeText2 = Toast.makeText(batchesDashBoardFragment.requireContext(), "Something went wrong please try again", Toast.LENGTH_SHORT);
            makeText2.show();
            return;
        }
        BatchPackStatusResponseItem batchPackStatusResponseItem3 = batchesDashBoardFragment.enrollmentStatus;
        if (batchPackStatusResponseItem3.getBatch_pack() == null) {
            Toast makeText3 = Toast.makeText(batchesDashBoardFragment.requireContext(), "Something went wrong please try again", Toast.LENGTH_SHORT);
            makeText3.show();
            return;
        }
        BatchPackStatusResponseItem batchPackStatusResponseItem4 = batchesDashBoardFragment.enrollmentStatus;
        if (batchPackStatusResponseItem4.getPrice() == null) {
            Toast makeText4 = Toast.makeText(batchesDashBoardFragment.requireContext(), "Something went wrong please try again", Toast.LENGTH_SHORT);
            makeText4.show();
            return;
        }
        BatchPackStatusResponseItem batchPackStatusResponseItem5 = batchesDashBoardFragment.enrollmentStatus;
        Boolean paid = batchPackStatusResponseItem5.getPaid();
        // A paid pack stops here with its own message and never reaches the checkout screen.
        if (paid.booleanValue()) {
            Toast makeText5 = Toast.makeText(batchesDashBoardFragment.requireContext(), "Already paid", Toast.LENGTH_SHORT);
            makeText5.show();
            return;
        }
        NavController findNavController = NavHostFragment.findNavController(batchesDashBoardFragment);
        BatchPackStatusResponseItem batchPackStatusResponseItem6 = batchesDashBoardFragment.enrollmentStatus;
        Integer batch_pack = batchPackStatusResponseItem6.getBatch_pack();
        // The price passed in comes from selectedPack, not from the status price checked above.
        // The title is read from the title text view as it currently shows.
        CheckoutModel checkoutModel = new CheckoutModel(batch_pack.intValue(), batchesDashBoardFragment.binding.titleText.getText().toString(), batchesDashBoardFragment.selectedPack.getPrice(), "batchpack");
        String str = batchesDashBoardFragment.batchTitle;
        String valueOf = String.valueOf(batchesDashBoardFragment.priceAmount);
        Bundle bundle = new Bundle();
        // The model goes in as a Parcelable when CheckoutModel implements Parcelable, otherwise as
        // a Serializable. If it is neither, the "pack" key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(CheckoutModel.class)) {
            bundle.putParcelable("pack", checkoutModel);
        } else if (Serializable.class.isAssignableFrom(CheckoutModel.class)) {
            bundle.putSerializable("pack", (Serializable) (Object) checkoutModel);
        }
        bundle.putString("promoCode", str);
        // "finalPrice" carries String.valueOf(priceAmount), so the checkout screen receives the
        // price as a string and not as a number.
        bundle.putString("finalPrice", valueOf);
        findNavController.navigate((int) R.id.action_batchdashBoardFragment_to_checkoutFragment, bundle, null);
    }
}
