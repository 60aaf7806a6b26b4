/*
 * Dismisses the video info bottom sheet when its bound view is tapped; no state is saved or passed
 * on.
 */
package app.dashboard.listeners.sheets;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.bottomsheets.VideoInfoBottomSheet;

public final class VideoInfoCloseClickListener implements View.OnClickListener {
    public final VideoInfoBottomSheet sheet;

    public VideoInfoCloseClickListener(VideoInfoBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
