/*
 * Click handler that opens the class join link with a generic VIEW intent. The system picks
 * whichever app handles the URI.
 */
package app.batches.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.BatchDashboardBinding;

import com.app.rendalix.ui.batches.fragments.BatchesDashBoardFragment;


public final class JoinClassClickListener implements View.OnClickListener {
    public final BatchDashboardBinding binding;
    public final BatchesDashBoardFragment dashboardFragment;

    public JoinClassClickListener(BatchDashboardBinding binding, BatchesDashBoardFragment dashboardFragment) {
        this.binding = binding;
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        BatchDashboardBinding binding = this.binding;
        Fragment fragment = dashboardFragment;
        int i = BatchesDashBoardFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The URI comes from the text currently shown in joinLink, not from a stored value, so it
        // is whatever the dashboard observer last wrote there.
        intent.setData(Uri.parse(binding.joiningInfo.joinLink.getText().toString()));
        // Started through the fragment, which must be attached to an activity at click time.
        fragment.startActivity(intent);
    }
}
