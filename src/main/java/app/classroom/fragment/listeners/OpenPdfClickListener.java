/*
 * Click handler that opens the full PDF screen for a classwork's file. It finds the navigation
 * controller hosting the fragment and follows the detail-to-PDF action. It passes a bundle with
 * the file URL under "url" and the fixed chapter name "Question".
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.classroom.fragment.AssignmentDetailFragment;
import com.app.rendalix.ui.classroom.models.assignment.details.Classwork;

import app.ui.helpers.UiHelpers;
import kotlin.text.StringsKt;

public final class OpenPdfClickListener implements View.OnClickListener {
    public final Classwork classwork;
    public final AssignmentDetailFragment fragment;

    public OpenPdfClickListener(Classwork classwork, AssignmentDetailFragment assignmentDetailFragment) {
        this.classwork = classwork;
        this.fragment = assignmentDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        Classwork classwork = this.classwork;
        AssignmentDetailFragment assignmentDetailFragment = this.fragment;
        int noValue = AssignmentDetailFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(classwork, "$this_apply");
        Intrinsics.checkNotNullParameter(assignmentDetailFragment, "this$0");
        StringsKt.contains(classwork.getFile(), ',', false);
        Intrinsics.checkNotNullParameter(assignmentDetailFragment, "$this$findNavController");
        // This throws IllegalStateException when the fragment is not inside a navigation host, so
        // the handler only works on a fragment shown through navigation.
        NavController navController = NavHostFragment.findNavController(assignmentDetailFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // The bundle keys "url" and "chapterName" must match what the PDF destination reads, since
        // the values travel only through this bundle.
        navController.navigate(R.id.action_detail_to_pdf, UiHelpers.createBundleWithStrings("url", classwork.getFile(), "chapterName", "Question"), null);
    }
}
