/*
 * Shows existing feedback on the timeline fragment's review card when the feedback resource
 * succeeds. It reveals the card, rating bar and body, fills in the text and rating, and relabels
 * the date text as an edit prompt. It then makes the body open that feedback for editing. Loading
 * and error values are ignored, leaving the card as it was.
 */
package app.mitalor.listeners;

import android.widget.RatingBar;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment;
import com.app.rendalix.ui.mitalor.models.Feedback;

import app.ui.binding.ReviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackObserver implements Observer {
    public final TimeLineFragment fragment;

    public FeedbackObserver(final TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final TimeLineFragment this$0 = this.fragment;
        final Resource it = (Resource) o;
        if (it instanceof Resource.Success) {
            final Object data = it.getData();
            Intrinsics.checkNotNull(data);
            final Feedback feedback = (Feedback) data;
            final ReviewBinding binding = this$0.binding;
            Intrinsics.checkNotNull(binding);
            // 0 is the value of View.VISIBLE.
            final int visible = 0;
            binding.card.setVisibility(visible);
            binding.countText.setText(feedback.getText());
            binding.ratingBar.setVisibility(visible);
            final RatingBar ratingBar = binding.ratingBar;
            final Integer rating = feedback.getRating();
            // A null rating throws here, after the card and text are already shown but before the
            // body gets its click listener.
            Intrinsics.checkNotNull(rating);
            // Progress is in half-star steps
            ratingBar.setProgress((int) rating * 2);
            binding.dateText.setText("Edit Feedback");
            binding.body.setVisibility(visible);
            // Each success replaces the body's previous listener with one that holds the newest
            // feedback.
            binding.body.setOnClickListener(new TimeLineFeedbackClickListener(this$0, feedback));
        }
    }
}
