/*
 * Click handler for one RecordingAdapter row. It holds the adapter and the Session bound to that
 * row, and on tap forwards the session's video link to the adapter's listener through onPlayVideo.
 */
package app.mitalor.adapter;

import android.view.View;

import com.app.rendalix.ui.mitalor.models.Session;

import kotlin.jvm.internal.Intrinsics;

public final class JoinVideoClickListener implements View.OnClickListener {
    public final RecordingAdapter host;
    public final Session session;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordingAdapter this$0 = this.host;
        Session $session = this.session;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($session, "$session");
        // Both captured references are checked first, so a null host or session throws before the
        // listener is called.
        this$0.listener.onPlayVideo($session.getVideoLink());
    }

    public JoinVideoClickListener(RecordingAdapter recordingAdapter, Session session) {
        this.host = recordingAdapter;
        this.session = session;
    }
}
