/*
 * Opens the fragment's date-of-birth picker dialog when the date text is tapped.
 */
package app.profile.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DobPickerClickListener implements View.OnClickListener {

    public final EditProfileFragment fragment;

    public DobPickerClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        DatePickerDialog datePickerDialog = editProfileFragment.datePickerDialog;
        // The dialog is read at tap time, so the fragment must have created it first; while it is
        // still null, the Kotlin helper throws an uninitialized-property error naming dpd, and the
        // throw after that call is never reached.
        if (datePickerDialog != null) {
            datePickerDialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dpd");
            throw null;
        }
    }
}
