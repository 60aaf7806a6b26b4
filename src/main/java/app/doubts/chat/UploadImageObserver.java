package app.doubts.chat;

import android.app.Dialog;

import app.doubts.coroutines.DoubtsViewModel;
import app.ui.helpers.UiHelpers;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.doubts.models.UploadChatImage;

// Sends the uploaded image as a chat message and tracks the upload progress dialog
public final class UploadImageObserver implements k.u.g0 {
    public final ChatFragment fragment;
    public final String roomId;
    public final DoubtsViewModel sender;

    public UploadImageObserver(ChatFragment fragment, String roomId, DoubtsViewModel sender) {
        this.fragment = fragment;
        this.roomId = roomId;
        this.sender = sender;
    }

    @Override
    public final void a(Object t) {
        ChatFragment fragment = this.fragment;
        String roomId = this.roomId;
        DoubtsViewModel sender = this.sender;
        Resource resource = (Resource) t;
        final int fixedSize = ChatFragment.DEFAULT_CODE;
        h.u.c.Intrinsics.e(fragment, "this$0");
        h.u.c.Intrinsics.e(roomId, "$roomId");
        h.u.c.Intrinsics.e(sender, "$this_apply");
        if ((resource instanceof Resource.Success)) {
            Dialog progressDialog = fragment.progressDialog;
            // progressDialog must already exist before any upload state arrives.
            h.u.c.Intrinsics.c(progressDialog);
            progressDialog.hide();
            long time = System.currentTimeMillis();
            // The temporary id is roomId, then userId, then the time concatenated. For example,
            // room "12", user 7 and time 1000 give "1271000".
            String temporaryId = UiHelpers.newBuilderWithText(roomId).append(sender.userId).append(time).toString();
            // Sends at most one message per 500 ms
            if ((long)System.currentTimeMillis() - fragment.createdAt > 500L) {
                int roomIdInt = Integer.parseInt(roomId);
                Object data = resource.getData();
                h.u.c.Intrinsics.c(data);
                String fileUrl = ((UploadChatImage) data).getFile_url();
                sender.sendMessage(roomIdInt, "", temporaryId, fileUrl, time);
                fragment.createdAt = System.currentTimeMillis();
            }

            // The request is cleared after both Success and Error.
            UiHelpers.postEmptyResource(sender.uploadImageRequest);
        } else if (resource instanceof Resource.Error) {
            // Shows an error toast if the upload is unsuccessful
            UiHelpers.showResourceToast(resource, fragment.A1(), 0);
            UiHelpers.postEmptyResource(sender.uploadImageRequest);
            Dialog progressDialog = fragment.progressDialog;
            h.u.c.Intrinsics.c(progressDialog);
            progressDialog.hide();
        } else if (resource instanceof Resource.Loading) {
            Dialog progressDialog = fragment.progressDialog;
            h.u.c.Intrinsics.c(progressDialog);
            progressDialog.show();
        }
    }
}
