/*
 * Shows the class packs once the course list loads. On a success it builds a ClassPackAdapter from
 * the received list and the fragment, and sets it on the list view. Loading and error states
 * change nothing on screen.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import com.app.rendalix.common.Resource;

import app.ui.binding.RecyclerBinding2;
import app.payment.listeners.ClassPackAdapter;

import java.util.List;


public final class CourseListObserver implements Observer {
    public final BuyClassesFragment fragment;

    public CourseListObserver(BuyClassesFragment buyClassesFragment) {
        this.fragment = buyClassesFragment;
    }

    public final void onChanged(Object obj) {
        BuyClassesFragment buyClassesFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultIndex = BuyClassesFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(buyClassesFragment, "this$0");
        if (resource instanceof Resource.Success) {
            RecyclerBinding2 recyclerBinding2 = buyClassesFragment.binding;
            // A null binding or null data throws before the adapter is set; each success replaces
            // the previous adapter with a new one.
            Intrinsics.checkNotNull(recyclerBinding2);
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            recyclerBinding2.list.setAdapter(new ClassPackAdapter((List) data, buyClassesFragment));
        } else if (!(resource instanceof Resource.Loading) && (resource instanceof Resource.Error)) {
        }
    }
}
