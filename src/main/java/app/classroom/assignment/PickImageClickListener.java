/*
 * Click handler that either opens a multi-select image chooser through the sheet's launcher or,
 * when storage read access is missing, asks for storage permissions instead. Only one of the two
 * branches runs per click.
 */
package app.classroom.assignment;

import kotlin.jvm.internal.Intrinsics;

import pub.devrel.easypermissions.EasyPermissions;

import android.content.Intent;
import android.view.View;

import com.app.rendalix.ui.classroom.fragment.sheets.AssignmentBottomSheet;


public final class PickImageClickListener implements View.OnClickListener {
    public final AssignmentBottomSheet sheet;

    public PickImageClickListener(AssignmentBottomSheet assignmentBottomSheet) {
        this.sheet = assignmentBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        AssignmentBottomSheet assignmentBottomSheet = this.sheet;
        int ZERO_FLAG = AssignmentBottomSheet.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(assignmentBottomSheet, "this$0");
        // Read access alone decides which branch runs.
        if (EasyPermissions.hasPermissions(assignmentBottomSheet.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            // Lets the chooser return several images, which come back as a ClipData with more than
            // one item.
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            assignmentBottomSheet.getCameraLauncher().launch(Intent.createChooser(intent, "Select Picture"), null);
            // The return keeps the permission request below from running after the chooser has
            // opened.
            return;
        }
        // EasyPermissions shows the rationale text if needed and reports the outcome to the sheet
        // under request code 1910.
        EasyPermissions.requestPermissions(assignmentBottomSheet, "Need Storage Permission for uploading answer", 1910, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
