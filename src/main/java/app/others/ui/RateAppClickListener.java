/*
 * Sends the user to a fixed store listing. It first tries a market: link and, if nothing handles
 * it, opens the same listing as a web link in Google Play.
 */
package app.others.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.rendalix.ui.others.SettingsFragment;

public final class RateAppClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        try {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.app.mirrorscore")));
        } catch (ActivityNotFoundException e) {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.app.mirrorscore")));
        }
    }

    public RateAppClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
