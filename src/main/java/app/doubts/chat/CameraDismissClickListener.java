/*
 * Closes the given dialog and then navigates one step up from the camera fragment, so one click
 * both hides the dialog and leaves the camera screen.
 */
package app.doubts.chat;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CameraFragment fragment;

    public CameraDismissClickListener(Dialog dialog, CameraFragment cameraFragment) {
        this.dialog = dialog;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        CameraFragment this$0 = this.fragment;
        int i = CameraFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both steps run on every click with no check of the dialog first; the dialog is closed
        // before the fragment is left.
        dialog.dismiss();
        NavHostFragment.findNavController(this$0).navigateUp();
    }
}
