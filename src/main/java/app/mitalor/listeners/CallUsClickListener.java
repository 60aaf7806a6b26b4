/*
 * Opens the call-us dialog from the info screen. On tap it looks up the NavController that hosts
 * the fragment and follows the action toward the call-us dialog destination through
 * UiHelpers.navigateWithEmptyBundle.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class CallUsClickListener implements View.OnClickListener {
    public final MitaLorInfoFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MitaLorInfoFragment this$0 = this.fragment;
        int zeroIndex = MitaLorInfoFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull(this$0, "$this$findNavController");
        // NavHostFragment.findNavController throws IllegalStateException when the fragment is not
        // inside a navigation host, so this listener works only while the fragment is attached to
        // one.
        NavController controller = NavHostFragment.findNavController(this$0);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        UiHelpers.navigateWithEmptyBundle(controller, R.id.action_doubtFragmentInfo_to_callUsDialogFragment, null);
    }

    public CallUsClickListener(MitaLorInfoFragment mitaLorInfoFragment) {
        this.fragment = mitaLorInfoFragment;
    }
}
