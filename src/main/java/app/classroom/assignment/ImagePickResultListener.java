/*
 * Receives the result of the image chooser started from the assignment sheet and hands the chosen
 * content URIs to the sheet's PickiT instance, which turns them into file paths. A result code
 * other than OK, or an OK result with no Intent, ends the callback without calling PickiT. The
 * listener keeps no state beyond the sheet it was built with, and reads the sheet's pickiT field
 * on each call.
 */
package app.classroom.assignment;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.hbisoft.pickit.PickiT;

import com.app.rendalix.ui.classroom.fragment.sheets.AssignmentBottomSheet;


/**
 * Handles the image picker result in one of three ways: a ClipData with several items, a ClipData
 * with one item, or a single data URI. PickiT resolves the paths and its callbacks open the
 * confirmation.
 */
public final class ImagePickResultListener implements ActivityResultCallback<ActivityResult> {
    /**
     * Sheet that owns the PickiT instance; set once in the constructor and read on every result.
     */
    public final AssignmentBottomSheet sheet;

    public ImagePickResultListener(AssignmentBottomSheet assignmentBottomSheet) {
        this.sheet = assignmentBottomSheet;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        AssignmentBottomSheet assignmentBottomSheet = this.sheet;
        int ZERO_FLAG = AssignmentBottomSheet.ZERO_FLAG;
        // Passed to getPath with each single URI; the batch call takes only the ClipData.
        int sdkInt = Build.VERSION.SDK_INT;
        // Kotlin null check on the captured sheet; a null sheet throws before the result is read.
        Intrinsics.checkNotNullParameter(assignmentBottomSheet, "this$0");
        // -1 is the RESULT_OK code
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // An OK result with no Intent reaches none of the PickiT calls.
            if (intent != null) {
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // A count above one takes the batch path; a count of exactly one falls to else
                    // and reads only item 0.
                    if (clipData.getItemCount() > 1) {
                        PickiT pickiT = assignmentBottomSheet.pickiT;
                        // The lateinit check: a sheet whose pickiT was never assigned throws
                        // UninitializedPropertyAccessException here instead of a
                        // NullPointerException.
                        if (pickiT == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pickiT");
                            throw null;
                        }
                        // PickiT resolves every item and reports the paths together to
                        // PickiTonMultipleCompleteListener.
                        pickiT.getMultiplePaths(clipData);
                    } else {
                        PickiT pickiT = assignmentBottomSheet.pickiT;
                        if (pickiT == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pickiT");
                            throw null;
                        }
                        pickiT.getPath(clipData.getItemAt(0).getUri(), sdkInt);
                    }
                } else {
                    PickiT pickiT = assignmentBottomSheet.pickiT;
                    if (pickiT == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pickiT");
                        throw null;
                    }
                    // With no ClipData, the single URI comes from the Intent's data field and is
                    // passed on as is.
                    pickiT.getPath(intent.getData(), sdkInt);
                }
            }
        }
    }
}
