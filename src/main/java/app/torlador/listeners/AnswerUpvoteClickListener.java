/*
 * Records one upvote for an answer and updates the item at once. The count text shows the stored
 * count plus one, the text and icon are recoloured, and then the view model sends the upvote.
 * Guests, answers already marked upvoted and repeat taps on the same listener are ignored.
 */
package app.torlador.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment;
import com.app.rendalix.ui.torlador.models.answer.Answer;

import app.ui.binding.AnswerItemBinding;
import app.ui.helpers.UiHelpers;

public final class AnswerUpvoteClickListener implements View.OnClickListener {
    public final AnswerDetailFragment fragment;
    public final Answer answer;
    public final AnswerItemBinding binding;
    /**
     * Set before the request is sent, so a second tap on this item cannot send a duplicate upvote.
     */
    private boolean upvoteSent;

    public AnswerUpvoteClickListener(AnswerDetailFragment fragment, Answer answer, AnswerItemBinding binding) {
        this.fragment = fragment;
        this.answer = answer;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isGuest && !answer.getUpvoted() && !upvoteSent) {
            upvoteSent = true;
            TextView upVoteCountText = binding.upVoteCountText;
            StringBuilder builder = UiHelpers.newBuilderWithText("Upvotes(");
            Integer upvotes = answer.getUpvotes();
            // Shows the stored count plus one; for example, 4 becomes "Upvotes(5)". A null count
            // appends as the text "null", giving "Upvotes(null)".
            upVoteCountText.setText(builder.append(upvotes == null ? null : Integer.valueOf(upvotes.intValue() + 1)).append(')')
                    .toString());
            UiHelpers.setTextColorFromLayout(fragment.getBinding().root, R.color.colorPrimaryDark, binding.upVoteCountText);
            binding.upVoteIcon.setColorFilter(
                    ContextCompat.getColor(fragment.getBinding().root.getContext(), R.color.colorPrimaryDark));
            fragment.getViewModel().upvoteAnswer(answer.getId());
        }
    }
}
