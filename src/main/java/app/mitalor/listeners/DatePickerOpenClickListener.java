/*
 * Opens the fragment's prebuilt date picker dialog on click. The fragment must have assigned the
 * dialog to datePicker before any click.
 */
package app.mitalor.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.app.rendalix.ui.mitalor.fragments.NewMitaLorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerOpenClickListener implements View.OnClickListener {
    public final NewMitaLorFragment fragment;

    public DatePickerOpenClickListener(NewMitaLorFragment newMitaLorFragment) {
        this.fragment = newMitaLorFragment;
    }

    @Override
    public final void onClick(View view) {
        NewMitaLorFragment newMitaLorFragment = this.fragment;
        int i = NewMitaLorFragment.defaultValue;
        Intrinsics.checkNotNullParameter(newMitaLorFragment, "this$0");
        DatePickerDialog datePickerDialog = newMitaLorFragment.datePicker;
        // A null datePicker means the dialog was never created; the Kotlin helper throws
        // UninitializedPropertyAccessException naming dpd, so the following throw null is never
        // reached.
        if (datePickerDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dpd");
            throw null;
        }
        datePickerDialog.show();
    }
}
