/*
 * Click handler of the ten-video card. It finds the NavController from the fragment and opens the
 * study material destination through UiHelpers.navigateWithIntArg, with the int argument tabId set
 * to 1.
 */
package app.credit;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;

import app.ui.helpers.UiHelpers;

public final class NavigateToStudyMaterialFromVideoListener implements View.OnClickListener {
    public final EarnCreditFragment fragment;

    public NavigateToStudyMaterialFromVideoListener(EarnCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        UiHelpers.navigateWithIntArg("tabId", 1, controller, R.id.studyMaterialFragment, null);
    }
}
