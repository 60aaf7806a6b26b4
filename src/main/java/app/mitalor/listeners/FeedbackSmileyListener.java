/*
 * Copies the rating of the smiley the user taps into the bottom sheet's selectedRating, which
 * FeedbackSubmitClickListener later reads.
 */
package app.mitalor.listeners;

import com.app.rendalix.ui.mitalor.fragments.FeedbackBottomSheet;
import com.hsalf.smileyrating.SmileyRating;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSmileyListener implements SmileyRating.OnSmileySelectedListener {
    public final FeedbackBottomSheet fragment;

    public FeedbackSmileyListener(FeedbackBottomSheet feedbackBottomSheet) {
        this.fragment = feedbackBottomSheet;
    }

    @Override
    public final void onSmileySelected(SmileyRating.Type type) {
        FeedbackBottomSheet feedbackBottomSheet = this.fragment;
        int i = FeedbackBottomSheet.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(feedbackBottomSheet, "this$0");
        // Each new selection overwrites the previous one; the submit handler treats 0 as no rating
        // chosen.
        feedbackBottomSheet.selectedRating = type.getRating();
    }
}
