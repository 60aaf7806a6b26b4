/*
 * Navigates from the dashboard to the study material screen with a tabId argument of 2 when the
 * attached view is tapped.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StudyMaterialClickListener2 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public StudyMaterialClickListener2(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment this$0 = this.fragment;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$0, "$this$findNavController");
        // Locates the controller of the enclosing navigation host; throws IllegalStateException
        // when the fragment is not inside one.
        NavController findNavController = NavHostFragment.findNavController(this$0);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        // navigateWithIntArg receives the key tabId, the value 2, the controller, the
        // dashboard-to-study-material action id and a null last argument.
        UiHelpers.navigateWithIntArg("tabId", 2, findNavController, R.id.action_dashboardFragment_to_studyMaterialFragment, null);
    }
}
