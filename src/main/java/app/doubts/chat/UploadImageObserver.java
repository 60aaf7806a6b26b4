/*
 * Follows the upload state of a chat image. Loading shows the fragment's progress dialog. Success
 * hides it, sends a chat message with the uploaded file URL unless one was sent within the last
 * 500 ms, and resets sender.uploadImageRequest. Error shows a toast, resets the same request and
 * hides the dialog. fragment.progressDialog must be set before any of these states arrive, or
 * checkNotNull throws.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import app.doubts.coroutines.DoubtsViewModel;
import app.ui.helpers.UiHelpers;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.doubts.models.UploadChatImage;

// Sends the uploaded image as a chat message and tracks the upload progress dialog
public final class UploadImageObserver implements Observer {
    public final ChatFragment fragment;
    public final String roomId;
    public final DoubtsViewModel sender;

    public UploadImageObserver(ChatFragment fragment, String roomId, DoubtsViewModel sender) {
        this.fragment = fragment;
        this.roomId = roomId;
        this.sender = sender;
    }

    @Override
    public final void onChanged(Object t) {
        ChatFragment fragment = this.fragment;
        String roomId = this.roomId;
        DoubtsViewModel sender = this.sender;
        Resource resource = (Resource) t;
        final int fixedSize = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(roomId, "$roomId");
        Intrinsics.checkNotNullParameter(sender, "$this_apply");
        if ((resource instanceof Resource.Success)) {
            Dialog progressDialog = fragment.progressDialog;
            Intrinsics.checkNotNull(progressDialog);
            progressDialog.hide();
            long time = System.currentTimeMillis();
            // The temporary id joins room id, user id and send time as text: room 12, user 7 and
            // time 1000 give 1271000.
            String temporaryId = UiHelpers.newBuilderWithText(roomId).append(sender.userId).append(time).toString();
            // Sends at most one message per 500 ms
            if ((long)System.currentTimeMillis() - fragment.createdAt > 500L) {
                int roomIdInt = Integer.parseInt(roomId);
                Object data = resource.getData();
                Intrinsics.checkNotNull(data);
                String fileUrl = ((UploadChatImage) data).getFile_url();
                // The message text is empty. The image URL and the same time used in the temporary
                // id go with it.
                sender.sendMessage(roomIdInt, "", temporaryId, fileUrl, time);
                fragment.createdAt = System.currentTimeMillis();
            }

            // The request is reset after every handled success, whether or not a message was sent.
            UiHelpers.postEmptyResource(sender.uploadImageRequest);
        } else if (resource instanceof Resource.Error) {
            // Shows an error toast if the upload is unsuccessful
            UiHelpers.showResourceToast(resource, fragment.requireContext(), 0);
            UiHelpers.postEmptyResource(sender.uploadImageRequest);
            Dialog progressDialog = fragment.progressDialog;
            Intrinsics.checkNotNull(progressDialog);
            progressDialog.hide();
        } else if (resource instanceof Resource.Loading) {
            Dialog progressDialog = fragment.progressDialog;
            Intrinsics.checkNotNull(progressDialog);
            progressDialog.show();
        }
    }
}
