/*
 * Validates and sends feedback from the bottom sheet when the submit view is clicked. Submission
 * needs both a non-empty text field and a non-zero selectedRating, which FeedbackSmileyListener
 * sets. When both are present, the text is stored on the sheet and the rating, text and id go to
 * postFeedback or patchFeedback on the shared MitaLor view model. The navigation argument
 * isClassFeedback picks between the two, and the sheet is then dismissed. Otherwise a toast names
 * the missing input.
 */
package app.mitalor.listeners;

import android.view.View;
import android.widget.Toast;

import app.data.mitalor.MitaLorViewModel;
import app.ui.binding.FeedbackBinding;


import com.app.rendalix.ui.mitalor.fragments.FeedbackBottomSheet;

import kotlin.jvm.internal.Intrinsics;
import app.data.mitalor.PatchFeedbackJobKt;
import app.data.mitalor.PostFeedbackCoroutineKt;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FeedbackBinding binding;
    public final FeedbackBottomSheet fragment;

    public FeedbackSubmitClickListener(FeedbackBinding feedbackBinding, FeedbackBottomSheet feedbackBottomSheet) {
        this.binding = feedbackBinding;
        this.fragment = feedbackBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        FeedbackBinding feedbackBinding = this.binding;
        FeedbackBottomSheet feedbackBottomSheet = this.fragment;
        int i = FeedbackBottomSheet.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(feedbackBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(feedbackBottomSheet, "this$0");
        // Whitespace-only text counts as non-empty here, because only the length is checked.
        if ((String.valueOf(feedbackBinding.inputField.getText()).length() > 0) && feedbackBottomSheet.selectedRating != 0) {
            feedbackBottomSheet.feedbackText = String.valueOf(feedbackBinding.inputField.getText());
            if (feedbackBottomSheet.getNavArgs().isClassFeedback) {
                MitaLorViewModel mitaLorViewModel = (MitaLorViewModel) feedbackBottomSheet.feedbackViewModel.getValue();
                int i2 = feedbackBottomSheet.getNavArgs().id;
                int i3 = feedbackBottomSheet.selectedRating;
                String str = feedbackBottomSheet.feedbackText;
                Intrinsics.checkNotNullParameter(str, "text");
                // Note the argument order: rating, text, then the id from the navigation
                // arguments, although they were read in a different order.
                PostFeedbackCoroutineKt.postFeedback(mitaLorViewModel, i3, str, i2);
            } else {
                MitaLorViewModel mitaLorViewModel2 = (MitaLorViewModel) feedbackBottomSheet.feedbackViewModel.getValue();
                int i4 = feedbackBottomSheet.getNavArgs().id;
                int i5 = feedbackBottomSheet.selectedRating;
                String str2 = feedbackBottomSheet.feedbackText;
                Intrinsics.checkNotNullParameter(str2, "text");
                PatchFeedbackJobKt.patchFeedback(mitaLorViewModel2, i5, str2, i4);
            }
            // Dismissal follows as soon as the post or patch call returns; no result of that call
            // is checked here.
            feedbackBottomSheet.dismiss();
        } else if (feedbackBottomSheet.selectedRating == 0) {
            Toast.makeText(feedbackBottomSheet.requireContext(), "Plz select rating", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(feedbackBottomSheet.requireContext(), "Plz type your feedback", Toast.LENGTH_SHORT).show();
        }
    }
}
