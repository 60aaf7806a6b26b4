/*
 * On click, navigates from the timeline fragment to the help center destination with no arguments
 * or options. MitaLorHelpClickListener uses the same target from the MitaLor fragment.
 */
package app.mitalor.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TimeLineHelpClickListener implements View.OnClickListener {
    public final TimeLineFragment fragment;

    public TimeLineHelpClickListener(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    @Override
    public final void onClick(View view) {
        TimeLineFragment timeLineFragment = this.fragment;
        int i = TimeLineFragment.ZERO;
        Intrinsics.checkNotNullParameter(timeLineFragment, "this$0");
        // findNavController throws IllegalStateException when the fragment has no NavHostFragment
        // ancestor, and the next check throws if the result is null.
        NavController findNavController = NavHostFragment.findNavController(timeLineFragment);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        findNavController.navigate(R.id.helpCenterFragment, (Bundle) null, (NavOptions) null);
    }
}
