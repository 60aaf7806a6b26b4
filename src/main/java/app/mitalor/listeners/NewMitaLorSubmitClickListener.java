/*
 * Validates the parent phone number and name typed on the new-session screen when the submit view
 * is clicked. The number field must be non-blank and exactly ten characters, and the name field
 * must then be non-blank. On success both strings are stored on the fragment as parentNumber and
 * parentsName, and the screen switches from the filter row to the scroll section. Each failure
 * shows a toast naming the failed field and leaves the fragment state unchanged.
 */
package app.mitalor.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.SearchScreenBinding;

import com.app.rendalix.ui.mitalor.fragments.NewMitaLorFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewMitaLorSubmitClickListener implements View.OnClickListener {
    public final SearchScreenBinding binding;
    public final NewMitaLorFragment fragment;

    public NewMitaLorSubmitClickListener(SearchScreenBinding searchScreenBinding, NewMitaLorFragment newMitaLorFragment) {
        this.binding = searchScreenBinding;
        this.fragment = newMitaLorFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchScreenBinding searchScreenBinding = this.binding;
        NewMitaLorFragment newMitaLorFragment = this.fragment;
        int i = NewMitaLorFragment.defaultValue;
        Intrinsics.checkNotNullParameter(searchScreenBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(newMitaLorFragment, "this$0");
        Editable text = searchScreenBinding.searchInput.getText();
        if (!(text == null || StringsKt.isBlank(text))) {
            Editable text2 = searchScreenBinding.searchInput.getText();
            // Only the character count is checked, not that the characters are digits: 9 or 11
            // characters fail, while any 10 characters that are not all whitespace pass.
            if (text2 != null && text2.length() == 10) {
                Editable text3 = searchScreenBinding.queryInput.getText();
                if (!(text3 == null || StringsKt.isBlank(text3))) {
                    newMitaLorFragment.parentNumber = String.valueOf(searchScreenBinding.searchInput.getText());
                    newMitaLorFragment.parentsName = String.valueOf(searchScreenBinding.queryInput.getText());
                    searchScreenBinding.scroll.setVisibility(View.VISIBLE);
                    // INVISIBLE hides filterRow but keeps its layout space, unlike GONE.
                    searchScreenBinding.filterRow.setVisibility(View.INVISIBLE);
                    return;
                }
                Intrinsics.checkNotNullParameter("Enter Valid Name", "msg");
                Toast.makeText(newMitaLorFragment.requireContext(), "Enter Valid Name", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Reached both for a null or blank number and for a number whose length is not ten.
        Intrinsics.checkNotNullParameter("Enter Valid Number", "msg");
        Toast.makeText(newMitaLorFragment.requireContext(), "Enter Valid Number", Toast.LENGTH_SHORT).show();
    }
}
