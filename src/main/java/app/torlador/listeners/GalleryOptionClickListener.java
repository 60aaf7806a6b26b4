/*
 * Records the gallery choice from the attachment-type bottom sheet by setting the attach type on
 * the sheet's activity-level view model to GALLERY, then closes the sheet.
 */
package app.torlador.listeners;

import android.view.View;

import app.torlador.DiscussionViewModel;

import com.app.rendalix.ui.torlador.fragments.AttachmentTypeBottomSheet;
import com.app.rendalix.ui.torlador.models.AttachType;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryOptionClickListener implements View.OnClickListener {

    public final AttachmentTypeBottomSheet sheet;

    public GalleryOptionClickListener(final AttachmentTypeBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        final AttachmentTypeBottomSheet this$0 = sheet;
        final int sentinel = AttachmentTypeBottomSheet.sentinel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((DiscussionViewModel)this$0.getActivityViewModel()).getAttachType().setValue(AttachType.GALLERY);
        // The sheet is dismissed only after setValue, so the choice is already published when it
        // closes; click callbacks run on the main thread, as setValue requires.
        this$0.dismiss();
    }

}
