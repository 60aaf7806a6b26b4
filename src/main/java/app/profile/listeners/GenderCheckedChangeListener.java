/*
 * Mirrors the gender radio group into the fragment's gender field: the male button's id gives Male
 * and every other checked id gives Female, the same strings the profile binder matches against.
 */
package app.profile.listeners;

import android.widget.RadioGroup;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

public final class GenderCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final EditProfileFragment fragment;

    public GenderCheckedChangeListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        EditProfileFragment editProfileFragment = this.fragment;
        editProfileFragment.gender = i == R.id.rbMale ? "Male" : "Female";
    }
}
