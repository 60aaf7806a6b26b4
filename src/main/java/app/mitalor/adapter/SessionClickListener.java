/*
 * Click handler for a SessionAdapter row. It keeps the adapter and the row's Session, and on tap
 * hands that whole Session to the adapter's listener through onSessionClicked.
 */
package app.mitalor.adapter;

import android.view.View;

import com.app.rendalix.ui.mitalor.models.Session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionClickListener implements View.OnClickListener {
    public final SessionAdapter host;
    public final Session session;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SessionAdapter this$0 = this.host;
        Session $s = this.session;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($s, "$s");
        // The session sent is the one captured at construction, not one read again from the
        // adapter, so it is whatever was bound when this listener was created.
        this$0.listener.onSessionClicked($s);
    }

    public SessionClickListener(SessionAdapter sessionAdapter, Session session) {
        this.host = sessionAdapter;
        this.session = session;
    }
}
