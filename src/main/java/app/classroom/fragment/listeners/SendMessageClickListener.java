/*
 * Click handler for the assignment detail comment box that posts the typed text as a comment on
 * the current assignment. It reads the text and the assignment id at click time and launches the
 * posting coroutine in the shared view model's scope. It then clears the field and hides the
 * keyboard. Empty text does nothing.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.rendalix.ui.classroom.fragment.AssignmentDetailFragment;

import app.classroom.ClassroomViewModel;
import app.classroom.PostCommentCoroutineKt;
import app.common.Utils;
import app.ui.binding.ChatScreenBinding;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SendMessageClickListener implements View.OnClickListener {
    public final ChatScreenBinding binding;
    public final AssignmentDetailFragment fragment;

    public SendMessageClickListener(ChatScreenBinding chatScreenBinding, AssignmentDetailFragment assignmentDetailFragment) {
        this.binding = chatScreenBinding;
        this.fragment = assignmentDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatScreenBinding chatScreenBinding = this.binding;
        AssignmentDetailFragment assignmentDetailFragment = this.fragment;
        int noValue = AssignmentDetailFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(chatScreenBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(assignmentDetailFragment, "this$0");
        String str = String.valueOf(chatScreenBinding.messageInput.getText());
        // Whitespace-only text has a length above zero and is posted like any other message.
        if (str.length() > 0) {
            ClassroomViewModel viewModel = assignmentDetailFragment.getSharedViewModel();
            // The id comes from the detail view model at the moment of the tap, so the comment
            // goes to whichever assignment that model holds then.
            int assignmentId = assignmentDetailFragment.getDetailViewModel().getAssignmentId();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(str, "message");
            // The coroutine runs in the view model's scope, so it lives as long as the view model
            // rather than the fragment's view. The launch returns at once, before the comment is
            // posted.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PostCommentCoroutineKt.postCommentCoroutine(viewModel, assignmentId, str, continuation));
            // The field is cleared right after the launch without waiting for the post, so if
            // posting fails, the typed text is no longer in the input.
            chatScreenBinding.messageInput.setText("");
            FragmentActivity activity = assignmentDetailFragment.getActivity();
            if (activity != null) {
                Utils.INSTANCE.hideKeyboardFromActivity(activity);
            }
        }
    }
}
