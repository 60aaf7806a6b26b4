/*
 * Opens a fixed link in an external viewer when the attached dashboard view is tapped.
 */
package app.dashboard.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final String link;

    public LinkClickListener(DashboardFragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment this$0 = this.fragment;
        String link = this.link;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The link must be non-null, or this check throws before any intent is built.
        Intrinsics.checkNotNullParameter(link, "$link");
        // If no installed app can handle the parsed URI, startActivity throws
        // ActivityNotFoundException.
        this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
    }
}
