package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import h.u.c.j;
import h.u.c.s_2;
import h.u.c.v_2;

/**
 * Tracks the picked reason for the post report dialog. The report and flag objects are the ones
 * the submit listener reads.
 */
public final class PostReportChipListener2 implements ChipGroup.d {
    public final v_2 report;
    public final Dialog dialog;
    public final s_2 isOtherSelected;
    public final TextInputLayout layout;

    @Override
    public final void a(ChipGroup group, int id) {
        v_2 report = this.report;
        Dialog dialog = this.dialog;
        s_2 isOtherSelected = this.isOtherSelected;
        TextInputLayout layout = this.layout;
        int noResult = PostDetailFragment.NO_RESULT;
        j.e(report, "$report");
        j.e(dialog, "$dialog");
        j.e(isOtherSelected, "$isOtherSelected");
        // The chip's label becomes the reason, replacing any preset one.
        report.a = ((Chip) dialog.findViewById(id)).getText().toString();
        // the free-text reason is only shown for "other"
        if (id == R.id.chipOther) {
            // With this flag set, submit insists on a typed reason.
            isOtherSelected.a = true;
            layout.setVisibility(View.VISIBLE);
        } else {
            isOtherSelected.a = false;
            layout.setVisibility(View.GONE);
        }
    }

    public PostReportChipListener2(v_2 report, Dialog dialog, s_2 isOtherSelected, TextInputLayout layout) {
        this.report = report;
        this.dialog = dialog;
        this.isOtherSelected = isOtherSelected;
        this.layout = layout;
    }
}
