/*
 * Handles the result of creating a complaint. On Success it reads the new Complaint's id,
 * navigates from the new-complaint screen to the complaint chat with that id and the status
 * "active" in the bundle, then passes the view model's complaintResult to
 * UiHelpers.postEmptyResource. Error and the other states lead to no action on screen.
 */
package app.helpcenter.complaint;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.helpcenter.fragments.NewComplaintFragment;
import com.app.rendalix.ui.helpcenter.models.Complaint;

import kotlin.jvm.internal.Intrinsics;

public final class ComplaintCreatedObserver implements Observer {
    public final NewComplaintFragment fragment;

    public ComplaintCreatedObserver(NewComplaintFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        NewComplaintFragment fragment = this.fragment;
        // The cast assumes the observed LiveData emits only Resource values; any other object
        // throws ClassCastException.
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            NavController controller = NavHostFragment.findNavController(fragment);
            Object data = resource.getData();
            // A Success whose data is null throws NullPointerException here, so no navigation
            // happens.
            Intrinsics.checkNotNull(data);
            int id = ((Complaint) data).getId();
            controller.navigate(R.id.action_newComplaintFragment_to_complaintChatFragment,
                    UiHelpers.createBundleWithIntAndString("complaintId", id, "status", "active"), null);
            UiHelpers.postEmptyResource(fragment.getViewModel().complaintResult);
        } else if (!(resource instanceof Resource.Error)) {
            boolean isLoading = resource instanceof Resource.Loading;
        }
    }
}
