/*
 * Opens a fixed YouTube channel on click through the settings fragment's openUrl, which decides
 * how the link is opened.
 */
package app.others.ui;

import android.view.View;

import com.app.rendalix.ui.others.SettingsFragment;

public final class YoutubeClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public YoutubeClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.openUrl("https://www.youtube.com/channel/exampleapp");
    }
}
