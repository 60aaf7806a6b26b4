/*
 * Observes the test submission resource and drives the screen through three states. Loading shows
 * the progress dialog. Success hides it, flags the fragment to navigate back, and opens the report
 * screen with the returned id as the resultId argument. Error hides it, shows a toast and pops the
 * back stack. After Success or Error it posts an empty resource to the view model's
 * submitLiveData.
 */
package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import android.app.Dialog;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.test.fragments.TestFragment;
import com.app.rendalix.ui.test.models.TestSubmitResponse;

import app.test.data.TestViewModel;
import app.ui.helpers.UiHelpers;

public final class TestResultObserver implements Observer<Object> {
    public final TestFragment fragment;
    public final TestViewModel viewModel;

    public TestResultObserver(TestFragment fragment, TestViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        TestFragment fragment = this.fragment;
        TestViewModel $this_apply = this.viewModel;
        Resource it = (Resource) o;
        // Other resource types, and null, match no branch and do nothing.
        if (it instanceof Resource.Success) {
            Dialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            fragment.shouldNavigateBack = true;
            NavController nav = NavHostFragment.findNavController(fragment);

            Object dataOrNull = it.getData();

            // The Success data is cast to TestSubmitResponse; a null payload throws
            // NullPointerException when getId is called.
            UiHelpers.navigateWithIntArg("resultId", ((TestSubmitResponse) dataOrNull).getId(), nav, R.id.action_testFragment_to_testReportFragment, null);
            UiHelpers.postEmptyResource($this_apply.submitLiveData);
        } else if (it instanceof Resource.Loading) {
            Dialog dialog2 = fragment.progressDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        } else if (it instanceof Resource.Error) {
            Dialog dialog3 = fragment.progressDialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
            Toast.makeText(fragment.requireContext(), "An error occurred...", Toast.LENGTH_SHORT).show();

            NavController nav = NavHostFragment.findNavController(fragment);
            // Popping the back stack leaves the test screen after a failed submit.
            nav.popBackStack();

            UiHelpers.postEmptyResource($this_apply.submitLiveData);
        }
    }
}
