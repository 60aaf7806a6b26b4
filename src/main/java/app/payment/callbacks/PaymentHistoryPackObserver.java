/*
 * Observes the result of loading a class pack from the payment history screen and turns a loaded
 * pack into navigation. On Success it builds a CheckoutModel from the stored pack id and referral
 * code plus the pack's name and credit, puts it in a bundle, and opens the mentor selection
 * screen. On Error it shows the message in a short toast. Both of these branches then reset
 * classPackResult on the fragment's view model. Loading is ignored.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.payment.fragments.sp.PaymentHistoryFragment;
import com.app.rendalix.ui.payment.models.CheckoutModel;
import com.app.rendalix.ui.payment.models.ClassPack;

import java.io.Serializable;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PaymentHistoryPackObserver implements Observer {
    public final PaymentHistoryFragment fragment;
    public final int packId;
    public final String referralCode;

    @Override
    public final void onChanged(Object resource) {
        PaymentHistoryFragment fragment = this.fragment;
        int packId = this.packId;
        String referralCode = this.referralCode;
        Resource resource2 = (Resource) resource;
        int defaultPosition = PaymentHistoryFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource2 instanceof Resource.Success) {
            Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
            Object data = resource2.getData();
            // A Success that carries null data throws here, so the later reads of name and credit
            // cast the data without further checks.
            Intrinsics.checkNotNull(data);
            String name = ((ClassPack) data).getName();
            String str;
            // Title is the first comma-separated part of the pack name
            if (name == null || (str = (String) CollectionsKt.firstOrNull(StringsKt.split(name, new String[]{","}, false, 0))) == null) {
                // Fallback used only when the name is null, because splitting a non-null string
                // always yields at least one part. For example, "Algebra, Grade 9" gives
                // "Algebra", and a name with no comma is used whole.
                str = "Class Pack";
            }
            // packId and referralCode come from construction, not from the loaded pack, and the
            // pack's credit is converted to double for the model.
            CheckoutModel model = new CheckoutModel(packId, str, (double) ((ClassPack) resource2.getData()).getCredit(), referralCode);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isUpdate", false);
            // The model is stored as Parcelable if it implements that interface, otherwise as
            // Serializable. If it is neither, the bundle has no "pack" entry.
            if (Parcelable.class.isAssignableFrom(CheckoutModel.class)) {
                bundle.putParcelable("pack", model);
            } else if (Serializable.class.isAssignableFrom(CheckoutModel.class)) {
                bundle.putSerializable("pack", (Serializable) (Object) model);
            }
            controller.navigate(R.id.action_paymentHistoryFragment_to_selectMentorFragment, bundle, null);
            // Resetting the LiveData marks this result as handled, the same way the error branch
            // below does.
            UiHelpers.reset(fragment.getViewModel().classPackResult);
        } else if (!(resource2 instanceof Resource.Loading) && (resource2 instanceof Resource.Error)) {
            Toast.makeText(fragment.requireContext(), resource2.getMessage(), Toast.LENGTH_SHORT).show();
            UiHelpers.reset(fragment.getViewModel().classPackResult);
        }
    }

    /**
     * packId and referralCode are fixed when the observer is made and reused for every result it
     * receives.
     */
    public PaymentHistoryPackObserver(PaymentHistoryFragment fragment, int packId, String referralCode) {
        this.fragment = fragment;
        this.packId = packId;
        this.referralCode = referralCode;
    }
}
