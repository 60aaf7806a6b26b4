/*
 * Shows the doubt packs once their list loads. On a success it builds a new
 * UnlimitedDoubtPackAdapter from the received list and the fragment, and sets it on the recycler
 * view. Other states leave the screen as it was.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import com.app.rendalix.common.Resource;

import app.ui.binding.RedeemListBinding;
import app.payment.listeners.UnlimitedDoubtPackAdapter;

import java.util.List;


public final class PackListObserver implements Observer {
    public final BuyDoubtsFragment fragment;

    public PackListObserver(BuyDoubtsFragment buyDoubtsFragment) {
        this.fragment = buyDoubtsFragment;
    }

    public final void onChanged(Object obj) {
        BuyDoubtsFragment buyDoubtsFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultIndex = BuyDoubtsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(buyDoubtsFragment, "this$0");
        if (resource instanceof Resource.Success) {
            RedeemListBinding redeemListBinding = buyDoubtsFragment.binding;
            // A null binding or null data throws here; each success swaps in a fresh adapter.
            Intrinsics.checkNotNull(redeemListBinding);
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            redeemListBinding.recycler.setAdapter(new UnlimitedDoubtPackAdapter((List) data, buyDoubtsFragment));
        }
    }
}
