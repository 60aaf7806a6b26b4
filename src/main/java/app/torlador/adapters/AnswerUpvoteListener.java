/*
 * Handles a tap on an answer's upvote control. An answer already marked upvoted is ignored.
 * Otherwise, while the adapter's showActions flag is false, the row is updated first: the count
 * text shows the stored count plus one, the text and icon turn colorPrimaryDark, and the Answer's
 * count and upvoted flag are changed in place. In every not-yet-upvoted case, onAnswerUpvote is
 * then called with the answer.
 */
package app.torlador.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.models.answer.Answer;

import app.ui.binding.PostItemBinding2;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerUpvoteListener implements View.OnClickListener {
    public final Answer answer;
    public final PostItemBinding2 binding;
    public final AnswerAdapter.AnswerViewHolder parent;
    public final AnswerAdapter presenter;

    public AnswerUpvoteListener(Answer answer2, AnswerAdapter answerAdapter, PostItemBinding2 postItemBinding2, AnswerAdapter.AnswerViewHolder answerViewHolder) {
        this.answer = answer2;
        this.presenter = answerAdapter;
        this.binding = postItemBinding2;
        this.parent = answerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Answer answer2 = this.answer;
        AnswerAdapter answerAdapter = this.presenter;
        PostItemBinding2 postItemBinding2 = this.binding;
        AnswerAdapter.AnswerViewHolder answerViewHolder = this.parent;
        Intrinsics.checkNotNullParameter(answer2, "$answer");
        Intrinsics.checkNotNullParameter(answerAdapter, "this$0");
        Intrinsics.checkNotNullParameter(postItemBinding2, "$this_apply");
        Intrinsics.checkNotNullParameter(answerViewHolder, "this$1");
        // When showActions is true the answer is neither changed nor marked upvoted here, so each
        // further tap reaches onAnswerUpvote again.
        if (!answer2.getUpvoted()) {
            if (!answerAdapter.showActions) {
                TextView textView = postItemBinding2.upVoteCountText;
                StringBuilder builder = UiHelpers.newBuilderWithText("Upvotes(");
                Integer upvotes = answer2.getUpvotes();
                // Example: a stored count of 4 shows "Upvotes(5)"; a null count makes
                // append(Object) write the text "null", giving "Upvotes(null)".
                textView.setText(builder.append(upvotes == null ? null : Integer.valueOf(upvotes.intValue() + 1)).append(')').toString());
                TextView upVoteCountText = postItemBinding2.upVoteCountText;
                UiHelpers.setTextColorFromLayout(answerViewHolder.binding.root, R.color.colorPrimaryDark, upVoteCountText);
                postItemBinding2.upVoteIcon.setColorFilter(ContextCompat.getColor(answerViewHolder.binding.root.getContext(), R.color.colorPrimaryDark));
                Integer upvotes2 = answer2.getUpvotes();
                // The count is read again rather than reused, and a null count stays null instead
                // of becoming 1; the upvoted flag is set last.
                answer2.setUpvotes(upvotes2 != null ? Integer.valueOf(upvotes2.intValue() + 1) : null);
                answer2.setUpvoted(true);
            }
            answerAdapter.listener.onAnswerUpvote(answer2);
        }
    }
}
