/*
 * Follows the chat image upload in the view model's uploadImageResult and turns a finished upload
 * into a chat message. Loading shows the fragment's progress dialog. Success hides it and sends a
 * message to the room with empty text and the uploaded file URL. Error shows a toast and hides the
 * dialog. Success and error both post an empty resource back, so the same result is not handled
 * twice; the fragment's createdAt holds the time of the last send.
 */
package app.doubts.chat;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.doubts.models.UploadChatImage;

import app.doubts.coroutines.DoubtsViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.UiHelpers;

public final class ChatImageUploadObserver implements Observer {
    public final ChatFragment fragment;
    public final String roomId;
    public final DoubtsViewModel viewModel;

    public ChatImageUploadObserver(ChatFragment chatFragment, String s, DoubtsViewModel doubtsViewModel) {
        this.fragment = chatFragment;
        this.roomId = s;
        this.viewModel = doubtsViewModel;
    }

    @Override
    public final void onChanged(final Object value) {
        final Resource resource = (Resource)value;
        final ChatFragment this$0 = this.fragment;
        final String roomId = this.roomId;
        final DoubtsViewModel this_apply = this.viewModel;
        final int default_CODE = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(roomId, "$roomId");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (resource instanceof Resource.Success) {
            // The fragment must already have created progressDialog; checkNotNull throws if it is
            // null.
            final Dialog progressDialog = this$0.progressDialog;
            Intrinsics.checkNotNull(progressDialog);
            progressDialog.hide();
            final long time = System.currentTimeMillis();
            // The message key is built by appending userId and the send time to roomId, e.g. room
            // "12", user 7 and time 1000 give "1271000".
            final String string = UiHelpers.newBuilderWithText(roomId).append(this_apply.userId).append(time).toString();
            // Ignore repeated upload results that arrive within half a second
            if (System.currentTimeMillis() - this$0.createdAt > 500L) {
                // roomId must be a decimal integer string, or parseInt throws
                // NumberFormatException before anything is sent.
                final int parseInt = Integer.parseInt(roomId);
                final String s = "";
                final Object data = resource.getData();
                // A Success without data throws here, so an upload result must carry an
                // UploadChatImage.
                Intrinsics.checkNotNull(data);
                this_apply.sendMessage(parseInt, s, string, ((UploadChatImage)data).getFile_url(), time);
                // createdAt moves only when a message was actually sent, so the time window is
                // measured from the last send.
                this$0.createdAt = System.currentTimeMillis();
            }
            // Posted even when the send was skipped, so a skipped result is not handled again
            // either.
            UiHelpers.postEmptyResource(this_apply.uploadImageResult);
        }
        else if (resource instanceof Resource.Error) {
            UiHelpers.showResourceToast(resource, this$0.requireContext(), 0);
            UiHelpers.postEmptyResource(this_apply.uploadImageResult);
            final Dialog progressDialog2 = this$0.progressDialog;
            Intrinsics.checkNotNull(progressDialog2);
            progressDialog2.hide();
        }
        else if (resource instanceof Resource.Loading) {
            final Dialog progressDialog3 = this$0.progressDialog;
            Intrinsics.checkNotNull(progressDialog3);
            // Loading only shows the dialog; it stays up until a Success or an Error hides it.
            progressDialog3.show();
        }
    }
}
