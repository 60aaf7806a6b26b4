/*
 * Fills the redeem list of a RedeemCreditFragment once its data loads: on each successful emission
 * it builds a new RedeemCardAdapter over the delivered list, with true and the fragment as its
 * other arguments, and sets it on the fragment's recycler view in place of the old one. Loading
 * and error emissions are ignored.
 */
package app.credit;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.common.Resource;

import app.ui.binding.RedeemListBinding;
import app.payment.listeners.RedeemCardAdapter;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class CourseListObserver implements Observer {
    public final RedeemCreditFragment fragment;

    public CourseListObserver(RedeemCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            RedeemListBinding binding = this.fragment.binding;
            RecyclerView recyclerView = binding.recyclerView;
            // A successful result with null data throws here instead of showing an empty list.
            List list = (List) Objects.requireNonNull(resource.getData());
            recyclerView.setAdapter(new RedeemCardAdapter(list, true, this.fragment));
        }
    }
}
