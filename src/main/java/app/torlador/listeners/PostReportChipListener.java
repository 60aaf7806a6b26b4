/*
 * Tracks the reason chosen in the post report dialog's chip group. The chosen chip's label goes
 * into a shared object holder, and an "other" flag into a shared boolean holder, both owned by the
 * code that built the dialog and readable when the report is sent. The free-text reason field is
 * shown only while chipOther is checked.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostReportChipListener implements ChipGroup.OnCheckedChangeListener {

    /**
     * Holder for the chosen reason's label text, shared with the dialog's creator.
     */
    public final Ref.ObjectRef report;
    public final Dialog dialog;
    /**
     * Holder that is true only while chipOther is checked.
     */
    public final Ref.BooleanRef isOtherSelected;
    public final TextInputLayout otherReasonLayout;

    public PostReportChipListener(final Ref.ObjectRef report, final Dialog dialog, final Ref.BooleanRef isOtherSelected, final TextInputLayout otherReasonLayout) {
        this.report = report;
        this.dialog = dialog;
        this.isOtherSelected = isOtherSelected;
        this.otherReasonLayout = otherReasonLayout;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        final Ref.ObjectRef $report = report;
        final Dialog $dialog = dialog;
        final Ref.BooleanRef $isOtherSelected = isOtherSelected;
        final LinearLayout $otherReasonLayout = otherReasonLayout;
        final int no_result = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter($report, "$report");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter($isOtherSelected, "$isOtherSelected");
        // Expects checkedId, when set, to be a Chip inside the dialog. The label text is stored, not the id.
        if (checkedId != View.NO_ID) {
            // Clearing the selection gives View.NO_ID: the previous label stays in report, while
            // the flag drops to false and the field hides.
            $report.element = ((Chip) $dialog.findViewById(checkedId)).getText().toString();
        }
        // Checking chipOther sets the flag and reveals the text field; any other chip, or an empty
        // group, hides the field again.
        if (checkedId == R.id.chipOther) {
            $isOtherSelected.element = true;
            $otherReasonLayout.setVisibility(View.VISIBLE);
        } else {
            $isOtherSelected.element = false;
            $otherReasonLayout.setVisibility(View.GONE);
        }
    }

}
