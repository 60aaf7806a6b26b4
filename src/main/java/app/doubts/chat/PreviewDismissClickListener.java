/*
 * Closes the given dialog and then steps up from the preview fragment. It behaves exactly like the
 * preview close listener, so this button also hides the dialog and leaves the preview screen.
 */
package app.doubts.chat;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.ui.doubts.fragments.PreviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PreviewFragment fragment;

    public PreviewDismissClickListener(Dialog dialog, PreviewFragment previewFragment) {
        this.dialog = dialog;
        this.fragment = previewFragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        PreviewFragment this$0 = this.fragment;
        int i = PreviewFragment.initialPosition;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both steps run unconditionally on every click, with the dialog closed before the
        // navigation happens.
        dialog.dismiss();
        NavHostFragment.findNavController(this$0).navigateUp();
    }
}
