/*
 * Handles the submit button of the typed-doubt dialog on the camera screen. Non-empty text is
 * saved as the fragment's selectedType. If a chapter is already chosen, the doubt is submitted at
 * once; otherwise the chapter picker opens with the grouped chaptersBySubject map. Empty text only
 * shows a toast, and the dialog closes in every case.
 */
package app.doubts.chat;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CameraDoubtSubmitListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TextInputEditText inputField;
    public final CameraFragment fragment;

    public CameraDoubtSubmitListener(TextInputEditText textInputEditText, CameraFragment cameraFragment, Dialog dialog) {
        this.inputField = textInputEditText;
        this.fragment = cameraFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TextInputEditText this_apply = this.inputField;
        CameraFragment this$0 = this.fragment;
        Dialog dialog = this.dialog;
        int i = CameraFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (String.valueOf(this_apply.getText()).length() > 0) {
            String selectedDoubt = String.valueOf(this_apply.getText());
            this$0.selectedType = selectedDoubt;
            int i2 = this$0.selectedChapterId;
            // A selectedChapterId above zero counts as a chosen chapter; zero or below sends the
            // user to the chapter picker, which is handed that same id and two true flags.
            if (i2 > 0) {
                this$0.submitDoubt(selectedDoubt);
            } else {
                this$0.showChapterDialog(this$0.chaptersBySubject, i2, true, true);
            }
        } else {
            Toast.makeText(this$0.requireContext(), "Please type your doubt", Toast.LENGTH_SHORT).show();
        }
        // Runs after every branch, so the dialog also closes when the text was empty and the user
        // must reopen it to try again.
        dialog.dismiss();
    }
}
