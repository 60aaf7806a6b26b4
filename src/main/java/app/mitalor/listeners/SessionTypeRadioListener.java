/*
 * Switches the book-class form between doubt and study sessions when the radio selection changes.
 * It stores the session type string on the fragment and toggles which input is shown: the chip
 * view for doubt chapters or the chapter layout for a study chapter. BookSubmitClickListener
 * compares these same strings when it validates.
 */
package app.mitalor.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.BookClassFragment;

import app.ui.binding.BookClassBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTypeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final BookClassBinding binding;
    public final BookClassFragment fragment;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BookClassFragment this$0 = this.fragment;
        BookClassBinding $this_apply = this.binding;
        int zeroFlag = BookClassFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        // Only rbDoubt and rbStudy act; any other id, including -1 when the group is cleared,
        // keeps the previous type and visibility.
        if (checkedId != R.id.rbDoubt) {
            if (checkedId == R.id.rbStudy) {
                this$0.sessionType = "Study Session";
                $this_apply.chapterLayout.setVisibility(View.VISIBLE);
                $this_apply.nachoTextView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this$0.sessionType = "Doubt Session";
        $this_apply.nachoTextView.setVisibility(View.VISIBLE);
        $this_apply.chapterLayout.setVisibility(View.GONE);
    }

    public SessionTypeRadioListener(BookClassFragment bookClassFragment, BookClassBinding bookClassBinding) {
        this.fragment = bookClassFragment;
        this.binding = bookClassBinding;
    }
}
