/*
 * Moves the MitaLor fragment's pager back to its first page whenever the observed resource reports
 * success; loading and error values are ignored.
 */
package app.mitalor.listeners;

import androidx.lifecycle.Observer;

import app.ui.binding.TabsBinding;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.MitaLorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MitaLorResetObserver implements Observer {
    public final MitaLorFragment fragment;

    public MitaLorResetObserver(final MitaLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final MitaLorFragment this$0 = this.fragment;
        final Resource it = (Resource) o;
        if (it instanceof Resource.Success) {
            final TabsBinding binding = this$0.binding;
            Intrinsics.checkNotNull(binding);
            // LiveData redelivers its latest value to a newly attached observer, so a stored
            // success resets the pager again at that point.
            binding.pager.setCurrentItem(0);
        }
    }
}
