/*
 * Opens a fixed Facebook page on click through the settings fragment's openUrl, which decides how
 * the link is opened.
 */
package app.others.ui;

import android.view.View;

import com.app.rendalix.ui.others.SettingsFragment;

public final class FacebookClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public FacebookClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.openUrl("https://www.facebook.com/exampleapp/");
    }
}
