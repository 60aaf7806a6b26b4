/*
 * Fills the edit-profile screen's location auto-complete field with suggestions: on each emission
 * the Resource's data is taken as a list of strings and wrapped in a fresh dropdown adapter, which
 * replaces any earlier one.
 */
package app.profile.listeners;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Observer;

import app.ui.binding.EditProfileBinding;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

import java.util.List;
import java.util.Objects;

public final class AutoCompleteAdapterObserver implements Observer<Resource> {

    public final EditProfileFragment fragment;

    public AutoCompleteAdapterObserver(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onChanged(Resource resource) {
        EditProfileFragment editProfileFragment = this.fragment;
        EditProfileBinding binding = editProfileFragment.binding;
        AutoCompleteTextView autoCompleteTextView = binding.autoCompleteTextView;
        Context context = editProfileFragment.requireContext();
        Object data = resource.getData();
        // Fails with a NullPointerException when the resource carries no data; the resource's
        // state is not checked, so any state that carries a list is shown.
        Objects.requireNonNull(data);
        autoCompleteTextView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, (List<String>) data));
    }
}
