/*
 * Opens the feedback bottom sheet for one session from the timeline screen. It passes a bundle
 * that marks the feedback as new and carries the session id.
 */
package app.mitalor.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment;
import com.app.rendalix.ui.mitalor.models.Session;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final TimeLineFragment fragment;
    public final Session session;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimeLineFragment this$0 = this.fragment;
        Session $s = this.session;
        int zero = TimeLineFragment.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($s, "$s");
        Intrinsics.checkParameterIsNotNull(this$0, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(this$0);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // The session id is unboxed, so a session without an id throws NullPointerException before
        // navigation.
        int intValue = $s.getId().intValue();
        // The bundle starts from a rating of 0 and a null text, then gets isNew set to true and
        // the sessionId. For example, session 42 yields sessionId 42 with rating 0.
        Bundle bundle = UiHelpers.createBundleWithIntAndString("rating", 0, "text", null);
        bundle.putBoolean("isNew", true);
        bundle.putInt("sessionId", intValue);
        controller.navigate(R.id.action_timeLineFragment_to_feedbackBottomSheet, bundle, null);
    }

    public FeedbackClickListener(TimeLineFragment timeLineFragment, Session session) {
        this.fragment = timeLineFragment;
        this.session = session;
    }
}
