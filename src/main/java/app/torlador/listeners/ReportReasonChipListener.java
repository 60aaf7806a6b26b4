/*
 * Tracks the reason chosen in the answer report dialog's chip group. The label of the checked chip
 * is written into an object holder and the "other" state into a boolean holder; the dialog's
 * creator shares both and reads them later. The free-text layout is visible only while chipOther
 * is the checked chip.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/*** Reason for Reporting the Answer ***/
public final class ReportReasonChipListener implements ChipGroup.OnCheckedChangeListener {

    /**
     * Receives the checked chip's label text, not its view id.
     */
    public final Ref.ObjectRef report;
    public final Dialog dialog;
    /**
     * True only while chipOther is checked; reset on every other change.
     */
    public final Ref.BooleanRef isOtherSelected;
    public final TextInputLayout otherReasonLayout;

    public ReportReasonChipListener(final Ref.ObjectRef report, final Dialog dialog, final Ref.BooleanRef isOtherSelected, final TextInputLayout otherReasonLayout) {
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
        final int no_result = AnswerDetailFragment.defaultSlot;
        Intrinsics.checkNotNullParameter($report, "$report");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter($isOtherSelected, "$isOtherSelected");
        // Expects checkedId, when set, to be a Chip inside the dialog. The label text is stored, not the id.
        if (checkedId != View.NO_ID) {
            // When the group is cleared, checkedId is View.NO_ID, so the last label is kept even
            // though the flag and field are reset below.
            $report.element = ((Chip) $dialog.findViewById(checkedId)).getText().toString();
        }
        // Switching from chipOther to any other chip hides the free-text layout again, and any
        // text typed there stays in the view.
        if (checkedId == R.id.chipOther) {
            $isOtherSelected.element = true;
            $otherReasonLayout.setVisibility(View.VISIBLE);
        } else {
            $isOtherSelected.element = false;
            $otherReasonLayout.setVisibility(View.GONE);
        }
    }

}
