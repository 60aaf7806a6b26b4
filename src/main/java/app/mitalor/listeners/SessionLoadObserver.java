/*
 * Observes the session-details Resource for the timeline screen. A success binds the session into
 * the fragment, and an error shows a toast. In both cases postEmptyResource is then applied to the
 * view model's sessionDetails. Loading or any other resource changes nothing.
 */
package app.mitalor.listeners;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment;
import com.app.rendalix.ui.mitalor.models.Session;

import app.data.mitalor.MitaLorViewModel;
import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SessionLoadObserver implements Observer {
    public final TimeLineFragment fragment;
    public final MitaLorViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        TimeLineFragment this$0 = this.fragment;
        MitaLorViewModel this_apply = this.viewModel;
        Resource resource = (Resource) obj;
        int zero = TimeLineFragment.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (resource instanceof Resource.Success) {
            // The success data is cast to Session and passed to bindSession as it is.
            this$0.bindSession((Session) resource.getData());
            // The reset comes after the handling step, so the fragment has already used the data
            // before sessionDetails changes.
            UiHelpers.postEmptyResource(this_apply.sessionDetails);
        } else if (resource instanceof Resource.Error) {
            UiHelpers.showResourceToast(resource, this$0.requireContext(), 0);
            UiHelpers.postEmptyResource(this_apply.sessionDetails);
        } else {
            boolean isLoading = resource instanceof Resource.Loading;
        }
    }

    public SessionLoadObserver(TimeLineFragment timeLineFragment, MitaLorViewModel mitaLorViewModel) {
        this.fragment = timeLineFragment;
        this.viewModel = mitaLorViewModel;
    }
}
