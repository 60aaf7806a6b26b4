/*
 * Reacts to each profile-update result posted to the view model's profileResult. A success shows a
 * confirmation toast and navigates to the dashboard. An error shows the resource's message as a
 * toast. Either way profileResult is then passed to UiHelpers.postEmptyResource. Any other
 * Resource subtype is ignored.
 */
package app.profile.listeners;

import androidx.lifecycle.Observer;

import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

import app.ui.main.MainViewModel;
import app.ui.helpers.UiHelpers;

public final class EditProfileResourceObserver implements Observer {
  public final EditProfileFragment editProfileFragment;
  public final MainViewModel viewModel;

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object o) {
    Resource resource = (Resource) o;
    if (resource instanceof Resource.Success) {
      Toast.makeText(editProfileFragment.requireContext(), "Profile Updated Successfully", Toast.LENGTH_SHORT).show();
      NavController controller = NavHostFragment.findNavController(editProfileFragment);
      controller.navigate(R.id.dashboardFragment, null, null);
      // The reset comes after navigation, and the error branch does the same, so only Success and
      // Error clear the stored result.
      UiHelpers.postEmptyResource(viewModel.profileResult);
    } else if (resource instanceof Resource.Error) {
      UiHelpers.showResourceToast(resource, editProfileFragment.requireContext(), 0);
      UiHelpers.postEmptyResource(viewModel.profileResult);
    }
  }

  public EditProfileResourceObserver(EditProfileFragment editProfileFragment, MainViewModel viewModel) {
    this.editProfileFragment = editProfileFragment;
    this.viewModel = viewModel;
  }
}
