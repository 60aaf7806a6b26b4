/*
 * Opens the camera screen from the how-to-use screen. On tap it finds the fragment's NavController
 * and follows the how-to-use-to-camera action through UiHelpers.navigateWithEmptyBundle, passing
 * null as the last argument.
 */
package app.ui.dashboard.guide.clicks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.guide.HowToUseFragment;

import app.ui.helpers.UiHelpers;

public final class HowToUseClickListener implements View.OnClickListener {
  public final HowToUseFragment howToUseFragment;

  @Override
  public final void onClick(View view) {
    NavController controller = NavHostFragment.findNavController(howToUseFragment);
    UiHelpers.navigateWithEmptyBundle(controller, R.id.action_howToUseFragment_to_cameraFragment, null);
  }

  public HowToUseClickListener(HowToUseFragment howToUseFragment) {
    this.howToUseFragment = howToUseFragment;
  }
}
