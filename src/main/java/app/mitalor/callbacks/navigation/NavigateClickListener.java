/*
 * Click handler that finds the navigation controller owning the given banner fragment and
 * navigates to the mitaLorFragment destination, passing an integer tabId argument of 1.
 */
package app.mitalor.callbacks.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;

import app.ui.helpers.UiHelpers;

public final class NavigateClickListener implements View.OnClickListener {
    public final DoubClassBannerFragment fragment;

    public NavigateClickListener(final DoubClassBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final DoubClassBannerFragment this$0 = this.fragment;
        // findNavController walks up from this fragment to its hosting NavHostFragment, so the
        // fragment must still be attached when the click arrives.
        final NavController controller = NavHostFragment.findNavController(this$0);
        UiHelpers.navigateWithIntArg("tabId", 1, controller, R.id.mitaLorFragment, null);
    }
}
