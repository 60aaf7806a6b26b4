package com.app.rendalix.ui.dashboard.fragments.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * The date-of-birth listener of EditProfileFragment: stores the picked date of birth (yyyy-MM-dd, sent as "dob" by submitProfile) and shows it.
 */
public final class DateOfBirthSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditProfileFragment fragment;

    public DateOfBirthSetListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The picker's month is 0-based.
        String dob = String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month + 1, day);
        fragment.setDateOfBirth(dob);
        fragment.binding.dobText.setText(dob);
    }
}
