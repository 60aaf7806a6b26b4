/*
 * Each click opens a fresh dialog with the type-doubt layout and wires its Get Solution button to
 * CameraDoubtSubmitListener, passing it the input field, the fragment and the dialog.
 */
package app.doubts.chat;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.doubts.fragments.CameraFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class TypeDoubtDialogListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public TypeDoubtDialogListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CameraFragment fragment = this.fragment;
        final int fixedSize = CameraFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A new Dialog is built on every click, and the fragment keeps no reference to it.
        Dialog dialog = new Dialog(fragment.requireContext());
        dialog.setContentView(R.layout.dialog_type_doubt);
        Window window = dialog.getWindow();
        // The background helper runs only when the dialog has a window.
        if (window != null) {
            int color = 0;
            UiHelpers.setWindowBackground(color, window);
        }

        TextInputEditText inputField = dialog.findViewById(R.id.etTypeDoubt);
        MaterialButton btnGetSolution = dialog.findViewById(R.id.btnGetSolution);

        btnGetSolution.setOnClickListener(new CameraDoubtSubmitListener(inputField, fragment, dialog));

        dialog.show();
    }
}
