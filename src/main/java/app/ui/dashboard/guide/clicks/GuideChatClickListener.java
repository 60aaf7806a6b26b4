/*
 * Opens the camera screen from the guide chat screen. On tap it finds the fragment's NavController
 * and follows the guide-chat-to-camera action through UiHelpers.navigateWithEmptyBundle, passing
 * null as the last argument.
 */
package app.ui.dashboard.guide.clicks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.guide.GuideChatFragment;

import app.ui.helpers.UiHelpers;

public final class GuideChatClickListener implements View.OnClickListener {
  public final GuideChatFragment guideChatFragment;

  @Override
  public final void onClick(View view) {
    NavController controller = NavHostFragment.findNavController(guideChatFragment);
    UiHelpers.navigateWithEmptyBundle(controller, R.id.action_guideChatFragment_to_cameraFragment, null);
  }

  public GuideChatClickListener(GuideChatFragment guideChatFragment) {
    this.guideChatFragment = guideChatFragment;
  }
}
