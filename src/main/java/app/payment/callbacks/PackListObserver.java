package app.payment.callbacks;

import com.app.rendalix.common.Resource;

import app.ui.binding.RedeemListBinding;
import app.payment.listeners.UnlimitedDoubtPackAdapter;
import h.u.c.j;

import java.util.List;

import k.u.g0;

/**
 * On Success, puts a new UnlimitedDoubtPackAdapter over the returned packs into the recycler;
 * loading and error states change nothing.
 */
public final class PackListObserver implements g0 {
    public final BuyDoubtsFragment fragment;

    public PackListObserver(BuyDoubtsFragment buyDoubtsFragment) {
        this.fragment = buyDoubtsFragment;
    }

    public final void a(Object obj) {
        BuyDoubtsFragment buyDoubtsFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultIndex = BuyDoubtsFragment.DEFAULT_INDEX;
        j.e(buyDoubtsFragment, "this$0");
        if (resource instanceof Resource.Success) {
            RedeemListBinding redeemListBinding = buyDoubtsFragment.binding;
            j.c(redeemListBinding);
            Object data = resource.getData();
            j.c(data);
            redeemListBinding.recycler.setAdapter(new UnlimitedDoubtPackAdapter((List) data, buyDoubtsFragment));
        }
    }
}
