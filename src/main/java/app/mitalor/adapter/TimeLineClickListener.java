/*
 * Click handler for one step of the TimelineAdapter list. It maps the tapped TimeLine's id to a
 * callback on the adapter's listener, using the session held by the adapter rather than data from
 * the step itself. Ids 1, 3, 4 and 5 may trigger an action; every other id does nothing.
 */
package app.mitalor.adapter;

import android.view.View;

import com.app.rendalix.ui.mitalor.models.TimeLine;

import kotlin.jvm.internal.Intrinsics;

public final class TimeLineClickListener implements View.OnClickListener {
    public final TimeLine timeLine;
    public final TimelineAdapter host;

    public TimeLineClickListener(TimeLine timeLine, TimelineAdapter timelineAdapter) {
        this.timeLine = timeLine;
        this.host = timelineAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimeLine $t = this.timeLine;
        TimelineAdapter this$0 = this.host;
        Intrinsics.checkNotNullParameter($t, "$t");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The tapped timeline step's id decides the action
        int id = $t.getId();
        // Id 1 always opens the session, while ids 3 and 4 act only when the session's state
        // allows it.
        if (id != 1) {
            if (id != 3) {
                if (id != 4) {
                    if (id == 5) {
                        // Id 5 passes the video link as text; String.valueOf turns a null link
                        // into the text "null" rather than skipping the call.
                        this$0.listener.onTitleSelected(String.valueOf(this$0.session.getVideoLink()));
                    }
                } else if (Intrinsics.areEqual(this$0.session.getStatus(), "missed")) {
                    this$0.listener.onRetry();
                }
            } else if (this$0.session.getLink() != null && this$0.session.getLink().length() > 0) {
                if (Intrinsics.areEqual(this$0.session.getStatus(), "confirmed")) {
                    this$0.listener.onTitleSelected(this$0.session.getLink());
                }
            }
        } else {
            this$0.listener.onSessionSelected(this$0.session);
        }
    }
}
