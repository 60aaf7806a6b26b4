/*
 * Opens a session's timeline on click through the dashboard fragment's openTimeline.
 * SessionsObserver2 attaches this listener to the thirdItem card, bound to the session at list
 * index 1.
 */
package app.mitalor.listeners;

import android.view.View;

import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;
import com.app.rendalix.ui.mitalor.models.Session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionItemClickListener implements View.OnClickListener {
    public final MitaLorDashboardFragment fragment;
    public final Session session;

    public SessionItemClickListener(MitaLorDashboardFragment mitaLorDashboardFragment, Session session) {
        this.fragment = mitaLorDashboardFragment;
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        MitaLorDashboardFragment mitaLorDashboardFragment = this.fragment;
        Session session = this.session;
        int i = MitaLorDashboardFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mitaLorDashboardFragment, "this$0");
        Intrinsics.checkNotNullParameter(session, "$s");
        // Each click passes the same Session captured at construction, not one read again from the
        // list.
        mitaLorDashboardFragment.openTimeline(session);
    }
}
