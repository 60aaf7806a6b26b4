/*
 * Keeps the report dialog's shared reason and free-text flag in step with the checked chip. A real
 * chip id copies that chip's label into the shared ObjectRef. Checking the other chip turns the
 * flag on and shows the text field; every other id turns it off and hides the field.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ReportChipListener implements ChipGroup.OnCheckedChangeListener {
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
        int initialPage = TorlaDorFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(report, "$report");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(isOtherSelected, "$isOtherSelected");
        // View.NO_ID means no chip is checked, so the previous reason is kept.
        if (id != View.NO_ID) {
            // Every id other than NO_ID must resolve to a Chip in this dialog, because the lookup
            // is cast and used without a null check.
            report.element = ((Chip) dialog.findViewById(id)).getText().toString();
        }
        // the free-text reason is only shown for "other"
        if (id == R.id.chipOther) {
            isOtherSelected.element = true;
            layout.setVisibility(View.VISIBLE);
        } else {
            // Hiding with GONE also frees the field's space; the flag goes false first, so a later
            // submit treats the reason as chip-based.
            isOtherSelected.element = false;
            layout.setVisibility(View.GONE);
        }
    }

    public ReportChipListener(Ref.ObjectRef report, Dialog dialog, Ref.BooleanRef isOtherSelected, TextInputLayout layout) {
        this.report = report;
        this.dialog = dialog;
        this.isOtherSelected = isOtherSelected;
        this.layout = layout;
    }
}
