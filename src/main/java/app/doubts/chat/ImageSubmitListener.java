/*
 * On click, shows the chapter dialog with the cached chapters and the current selection if any
 * chapters are loaded. With an empty list it only asks the view model to fetch chapters and does
 * not open the dialog itself.
 */
package app.doubts.chat;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;

// Shows the chapter dialog if chapters are loaded, otherwise requests them
public final class ImageSubmitListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public ImageSubmitListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CameraFragment fragment = this.fragment;
        final int fixedSize = CameraFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!fragment.chaptersBySubject.isEmpty()) {
            fragment.showChapterDialog(fragment.chaptersBySubject, fragment.selectedChapterId, false, false);
        } else {
            fragment.getViewModel().getChapters();
        }
    }
}
