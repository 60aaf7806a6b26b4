/*
 * Shows a short toast saying that cancellation becomes available 24 hours before class whenever
 * the attached view is clicked. The timeline fragment given at construction supplies the context
 * for the toast.
 */
package app.mitalor.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationNoticeClickListener implements View.OnClickListener {
    public final TimeLineFragment fragment;

    public CancellationNoticeClickListener(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment timeLineFragment = this.fragment;
        int i = TimeLineFragment.ZERO;
        Intrinsics.checkNotNullParameter(timeLineFragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is no longer attached to a
        // context when the click arrives.
        Toast.makeText(timeLineFragment.requireContext(), "Cancellation available 24 hours before class", Toast.LENGTH_SHORT).show();
    }
}
