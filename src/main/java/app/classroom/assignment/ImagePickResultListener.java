package app.classroom.assignment;

import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.app.rendalix.ui.classroom.fragment.sheets.AssignmentBottomSheet;


import java.util.ArrayList;

/**
 * Handles the image picker result in one of three ways: a ClipData with several items, a ClipData
 * with one item, or a single data URI. Each way calls pickiT.c and then openConfirmation.
 */
public final class ImagePickResultListener implements k.b.g.b {
    public final AssignmentBottomSheet sheet;

    public ImagePickResultListener(AssignmentBottomSheet assignmentBottomSheet) {
        this.sheet = assignmentBottomSheet;
    }

    @Override
    public final void a(Object value) {
        AssignmentBottomSheet assignmentBottomSheet = this.sheet;
        k.b.g.a result = (k.b.g.a) value;
        int ZERO_FLAG = AssignmentBottomSheet.ZERO_FLAG;
        int sdkInt = Build.VERSION.SDK_INT;
        Intrinsics.checkNotNullParameter(assignmentBottomSheet, "this$0");
        // -1 is the RESULT_OK code
        if (result.a_5 == -1) {
            Intent intent = result.b;
            // A null intent ends handling here, and no confirmation opens.
            if (intent != null) {
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // A ClipData with exactly one item takes the single-URI path in the else
                    // branch.
                    if (clipData.getItemCount() > 1) {
                        f.l.a.d pickiT = assignmentBottomSheet.pickiT;
                        if (pickiT == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pickiT");
                            throw null;
                        }
                        // j and k are set before c runs on any item. They, along with n and o, are
                        // reset below only when pickiT.c is false.
                        pickiT.j = true;
                        pickiT.k = clipData.getItemCount();
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            pickiT.c(clipData.getItemAt(i).getUri(), sdkInt);
                        }
                        if (!pickiT.c) {
                            pickiT.b.O(pickiT.i, true, "");
                            pickiT.i.clear();
                            pickiT.j = false;
                            pickiT.n = false;
                            pickiT.o = false;
                        }
                        // Null item URIs are skipped, so uriList can hold fewer entries than
                        // itemCount.
                        ArrayList<String> uriList = new ArrayList<>();
                        int itemCount = clipData.getItemCount();
                        for (int i = 0; i < itemCount; i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            if (uri != null) {
                                uriList.add(uri.toString());
                            }
                            assignmentBottomSheet.openConfirmation(null, uriList);
                        }
                    } else {
                        f.l.a.d pickiT = assignmentBottomSheet.pickiT;
                        if (pickiT == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pickiT");
                            throw null;
                        }
                        pickiT.c(clipData.getItemAt(0).getUri(), sdkInt);
                        assignmentBottomSheet.openConfirmation(clipData.getItemAt(0).getUri().toString(), null);
                    }
                } else {
                    f.l.a.d pickiT = assignmentBottomSheet.pickiT;
                    if (pickiT == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pickiT");
                        throw null;
                    }
                    pickiT.c(intent.getData(), sdkInt);
                    // String.valueOf does not throw on a null data URI. It passes the text "null"
                    // instead.
                    assignmentBottomSheet.openConfirmation(String.valueOf(intent.getData()), null);
                }
            }
        }
    }
}
