/*
 * Receives the date chosen in the picker dialog and writes it into countText in day/month/year
 * form for display. It also stores the date in selectedDate as a zero-padded year-month-day
 * string, then requests teachers for the current subjectId and that date.
 */
package app.mitalor.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.ui.binding.SearchScreenBinding;

import com.app.rendalix.ui.mitalor.fragments.NewMitaLorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final NewMitaLorFragment fragment;

    public DatePickedListener(NewMitaLorFragment newMitaLorFragment) {
        this.fragment = newMitaLorFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        NewMitaLorFragment newMitaLorFragment = this.fragment;
        int i4 = NewMitaLorFragment.defaultValue;
        Intrinsics.checkNotNullParameter(newMitaLorFragment, "this$0");
        SearchScreenBinding searchScreenBinding = newMitaLorFragment.binding;
        Intrinsics.checkNotNull(searchScreenBinding);
        // DatePicker months are zero-based, hence the +1; the display form is not padded, so year
        // y, month index 2, day 5 shows 5/3/y.
        searchScreenBinding.countText.setText(i3 + "/" + (i2 + 1) + "/" + i);
        // Pads to two digits: month index 8 gives 09 and index 9 gives 10, so the stored form for
        // the same example is y-03-05.
        String str = i2 < 9 ? Intrinsics.stringPlus("0", Integer.valueOf(i2 + 1)) : String.valueOf(i2 + 1);
        String str2 = i3 < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(i3)) : String.valueOf(i3);
        newMitaLorFragment.selectedDate = i + "-" + str + "-" + str2;
        // selectedDate must be assigned before this call, because getTeacher receives the value
        // stored just above.
        newMitaLorFragment.getTeacher(newMitaLorFragment.subjectId, newMitaLorFragment.selectedDate);
    }
}
