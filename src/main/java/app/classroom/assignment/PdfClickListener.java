/*
 * Click handler that forwards a tap on its view to the owning assignment sheet's getPdf(),
 * whichever view was clicked.
 */
package app.classroom.assignment;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.app.rendalix.ui.classroom.fragment.sheets.AssignmentBottomSheet;


public final class PdfClickListener implements View.OnClickListener {
    public final AssignmentBottomSheet sheet;

    public PdfClickListener(AssignmentBottomSheet assignmentBottomSheet) {
        this.sheet = assignmentBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        AssignmentBottomSheet assignmentBottomSheet = this.sheet;
        int ZERO_FLAG = AssignmentBottomSheet.ZERO_FLAG;
        // A null sheet throws here, so getPdf() is never reached.
        Intrinsics.checkNotNullParameter(assignmentBottomSheet, "this$0");
        assignmentBottomSheet.getPdf();
    }
}
