/*
 * Shows the stored feedback for a doubt once it loads. The feedback layout is made visible with a
 * fixed title, the rating bar is filled from the feedback and made read-only, and the submit
 * button is hidden. States other than success change nothing.
 */
package app.doubts.chat;

import android.view.View;
import android.widget.RatingBar;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.doubts.models.FeedBack;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRatingObserver implements Observer {
    public final ChatFragment fragment;

    public ChatRatingObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final Resource resource = (Resource)value;
        final ChatFragment this$0 = this.fragment;
        final int default_CODE = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource.Success) {
            this$0.getBinding().feedbackLayout.setVisibility(View.VISIBLE);
            this$0.getBinding().ratingTitle.setText("Your rating for this doubt");
            final RatingBar ratingBar = this$0.getBinding().ratingBar;
            final FeedBack feedBack = (FeedBack)resource.getData();
            int rating = 0;
            if (feedBack != null) {
                final int rating2 = feedBack.getRating();
                // The bar's progress is twice the stored rating, e.g. a rating of 4 sets progress
                // 8; when there is no feedback, progress stays 0.
                rating = rating2 * 2;
            }
            ratingBar.setProgress(rating);
            this$0.getBinding().submitButton.setVisibility(View.GONE);
            // Indicator mode stops the user from changing the shown rating, which matches the
            // hidden submit button.
            this$0.getBinding().ratingBar.setIsIndicator(true);
        }
    }
}
