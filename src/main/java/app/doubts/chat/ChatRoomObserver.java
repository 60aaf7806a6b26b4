/*
 * Applies loaded room details to the chat fragment. The room's time becomes startTime, and its
 * status becomes chatStatus, which is then passed to applyChatStatus. Success and error both post
 * an empty resource back to the view model's roomDetail, so each value is consumed once; loading
 * is ignored.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.doubts.models.Room;

import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.UiHelpers;

public final class ChatRoomObserver implements Observer {
    public final ChatFragment fragment;

    public ChatRoomObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final Resource resource = (Resource)value;
        final ChatFragment this$0 = this.fragment;
        final int default_CODE = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource.Success) {
            final Room room = (Room)resource.getData();
            long time;
            // A Success without a room falls back to time 0 and a null status, and applyChatStatus
            // still runs with null.
            if (room == null) {
                time = 0L;
            }
            else {
                time = room.getTime();
            }
            this$0.startTime = time;
            final Room room2 = (Room)resource.getData();
            String status;
            if (room2 == null) {
                status = null;
            }
            else {
                status = room2.getStatus();
            }
            // chatStatus is assigned before applyChatStatus runs, so the field already holds the
            // new status during that call.
            this$0.chatStatus = status;
            this$0.applyChatStatus(status);
            UiHelpers.postEmptyResource(this$0.getChatViewModel().roomDetail);
        }
        else if (!(resource instanceof Resource.Loading) && resource instanceof Resource.Error) {
            UiHelpers.postEmptyResource(this$0.getChatViewModel().roomDetail);
        }
    }
}
