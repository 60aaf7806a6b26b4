/*
 * Shows the replies of the current answer when the reply-list Resource arrives. On success it
 * hands the list to the fragment's adapter through its differ. It then rewrites both reply
 * counters from the list size, so they match the rows shown rather than the count stored on the
 * answer. Error and loading states only drive the shared progress bar, plus a toast for errors.
 */
package app.torlador.listeners;

import app.utils.AppUtilsKt;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.torlador.adapters.ReplyAdapter;
import app.ui.helpers.UiHelpers;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/*** Listener to observe for the list of replies to the Answer ***/
public final class AnswerListObserver implements Observer {

    /**
     * Fragment whose adapter and binding receive the replies.
     */
    public final AnswerDetailFragment fragment;

    public AnswerListObserver(final AnswerDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Success hides the progress bar, submits the replies to the adapter and sets both reply
     * counts. Error hides the progress bar and shows a toast. Any other state shows the progress bar.
     */
    @Override
    public final void onChanged(Object o) {
        final AnswerDetailFragment this$0 = fragment;
        final Resource resource = (Resource) o;
        final int no_result = AnswerDetailFragment.defaultSlot;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource.Success) {
            final View progressBar = this$0.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.GONE);
            // The adapter must already be assigned on the fragment; when it is null, the method
            // throws UninitializedPropertyAccessException naming "adapter" instead of dropping the
            // data.
            ReplyAdapter adapter = this$0.adapter;
            if (adapter != null) {
                Object value = resource.getData();
                Intrinsics.checkNotNull(value);
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "value");
                // The list goes to the adapter's differ first; the counters below are taken from
                // the same Resource data.
                adapter.differ.submitList(list);
                // With 5 replies, the summary shows formatReplyCount(5) and the answer card shows
                // "Replies(5)".
                this$0.getBinding().replyCountText.setText(AppUtilsKt.formatReplyCount(((List)resource.getData()).size()));
                this$0.getBinding().answerItem.answerCountText.setText(UiHelpers.newBuilderWithText("Replies(").append(((List)resource.getData()).size()).append(')').toString());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (resource instanceof Resource.Error) {
            final View progressBar = this$0.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this$0.requireContext(),resource.getMessage(),Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Loading only shows the spinner and leaves the content as it was.
            final View progressBar = this$0.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.VISIBLE);
        }
    }

}
