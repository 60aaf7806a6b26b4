/*
 * Reacts to a feedback session id that arrives as a successful Resource by opening the class
 * feedback dialog for it, then handing the view model's feedbackSessionId to a reset helper.
 * Loading and error states are ignored.
 */
package app.dashboard.listeners;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import app.data.mitalor.MitaLorViewModel;
import app.ui.helpers.UiHelpers;

public final class ClassFeedbackObserver implements Observer<Resource<Integer>> {
    public final DashboardFragment fragment;
    public final MitaLorViewModel binding;

    @Override
    public final void onChanged(Resource<Integer> resource) {
        if (resource instanceof Resource.Success) {
            NavController controller = UiHelpers.findNavController(fragment, "$this$findNavController", fragment, "NavHostFragment.findNavController(this)");
            Bundle bundle = new Bundle();
            Integer data = resource.getData();
            // A null payload becomes id 0, so the dialog always receives an int argument.
            bundle.putInt("id", data == null ? 0 : data.intValue());
            controller.navigate(R.id.classFeedbackDialog, bundle, null);
            // This runs after navigate, on the same success branch, so each Success that opens the
            // dialog is followed by posting an empty resource to feedbackSessionId.
            UiHelpers.postEmptyResource(binding.feedbackSessionId);
        }
    }

    public ClassFeedbackObserver(
            DashboardFragment fragment,
            MitaLorViewModel binding
    ) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
