/*
 * Keeps the report dialog's shared state in step with the checked chip. The chip's label becomes
 * the current reason in the shared ObjectRef. Checking the other chip sets the shared flag and
 * shows the free-text field; any other id clears the flag and hides it. The submit listener reads
 * both holders later.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostReportChipListener2 implements ChipGroup.OnCheckedChangeListener {
    public final Ref.ObjectRef report;
    public final Dialog dialog;
    public final Ref.BooleanRef isOtherSelected;
    public final TextInputLayout layout;

    @Override
    public final void onCheckedChanged(ChipGroup group, int id) {
        Ref.ObjectRef report = this.report;
        Dialog dialog = this.dialog;
        Ref.BooleanRef isOtherSelected = this.isOtherSelected;
        TextInputLayout layout = this.layout;
        int noResult = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(report, "$report");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(isOtherSelected, "$isOtherSelected");
        // When no chip is checked the id is View.NO_ID, findViewById returns null, and the null
        // test keeps the previous reason in place.
        Chip chip = (Chip) dialog.findViewById(id);
        if (chip != null) {
            // For example, checking a chip labelled Spam stores "Spam" as the reason.
            report.element = chip.getText().toString();
        }
        // the free-text reason is only shown for "other"
        if (id == R.id.chipOther) {
            isOtherSelected.element = true;
            layout.setVisibility(View.VISIBLE);
        } else {
            isOtherSelected.element = false;
            // GONE also removes the field's space from the layout; text already typed is not
            // cleared.
            layout.setVisibility(View.GONE);
        }
    }

    public PostReportChipListener2(Ref.ObjectRef report, Dialog dialog, Ref.BooleanRef isOtherSelected, TextInputLayout layout) {
        this.report = report;
        this.dialog = dialog;
        this.isOtherSelected = isOtherSelected;
        this.layout = layout;
    }
}
