/*
 * Records the language chosen in the book-class radio group on the fragment, where
 * BookSubmitClickListener later reads it for the booking.
 */
package app.mitalor.listeners;

import android.widget.RadioGroup;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.BookClassFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final BookClassFragment fragment;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BookClassFragment this$0 = this.fragment;
        int zeroFlag = BookClassFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any id other than rbEnglish sets Hindi, including -1 when the group is cleared.
        this$0.language = checkedId == R.id.rbEnglish ? "English" : "Hindi";
    }

    public LanguageRadioListener(BookClassFragment bookClassFragment) {
        this.fragment = bookClassFragment;
    }
}
