/*
 * Observes a Boolean submit flag for the assignment sheet: true shows a long "Assignment
 * Submitted" toast and then dismisses the sheet, and false does nothing.
 */
package app.classroom.assignment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import android.widget.Toast;

import com.app.rendalix.ui.classroom.fragment.sheets.AssignmentBottomSheet;



public final class SubmitResultObserver implements Observer {
    public final AssignmentBottomSheet sheet;

    public SubmitResultObserver(AssignmentBottomSheet assignmentBottomSheet) {
        this.sheet = assignmentBottomSheet;
    }

    @Override
    public final void onChanged(Object value) {
        AssignmentBottomSheet assignmentBottomSheet = this.sheet;
        // The cast requires the observed value to be a Boolean; any other type throws
        // ClassCastException.
        Boolean submitted = (Boolean) value;
        int ZERO_FLAG = AssignmentBottomSheet.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(assignmentBottomSheet, "this$0");
        // A null value fails this check and throws rather than being read as false.
        Intrinsics.checkNotNullExpressionValue(submitted, "it");
        if (submitted.booleanValue()) {
            Toast.makeText(assignmentBottomSheet.requireContext(), "Assignment Submitted ", Toast.LENGTH_LONG).show();
            // The toast uses the sheet's context before dismiss(), while the sheet is still
            // attached.
            assignmentBottomSheet.dismiss();
        }
    }
}
