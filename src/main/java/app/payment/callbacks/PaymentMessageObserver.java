/*
 * Shows the result of a doubt-pack payment step as a short toast. On success the toast text is the
 * success data itself; on error it is the error's message. Both branches then reset the view
 * model's statusMessage through UiHelpers.resetValue. Loading and empty states do nothing and
 * leave statusMessage as it is.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.widget.Toast;

import com.app.rendalix.common.Resource;

import app.ui.helpers.UiHelpers;

public final class PaymentMessageObserver implements Observer {
    public final BuyDoubtsFragment fragment;

    public PaymentMessageObserver(BuyDoubtsFragment buyDoubtsFragment) {
        this.fragment = buyDoubtsFragment;
    }

    public final void onChanged(Object obj) {
        BuyDoubtsFragment buyDoubtsFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultIndex = BuyDoubtsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(buyDoubtsFragment, "this$0");
        if (resource instanceof Resource.Success) {
            Context context = buyDoubtsFragment.requireContext();
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            // The success data must be a CharSequence, such as a String; any other type fails the
            // cast.
            Toast.makeText(context, (CharSequence) data, Toast.LENGTH_SHORT).show();
            UiHelpers.resetValue(buyDoubtsFragment.getViewModel().statusMessage);
        } else if (resource instanceof Resource.Error) {
            Toast.makeText(buyDoubtsFragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
            UiHelpers.resetValue(buyDoubtsFragment.getViewModel().statusMessage);
        }
    }
}
