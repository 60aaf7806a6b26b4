/*
 * Forwards a click on a room row to the room adapter's listener, unpacking the captured Room into
 * its id, status, doubt count, feedback flag and time instead of passing the object.
 */
package app.doubts.adapter;

import android.view.View;

import com.app.rendalix.ui.doubts.models.Room;

import kotlin.jvm.internal.Intrinsics;

public final class RoomClickListener implements View.OnClickListener {
    public final RoomAdapter owner;
    public final Room room;

    public RoomClickListener(RoomAdapter roomAdapter, Room room) {
        this.owner = roomAdapter;
        this.room = room;
    }

    @Override
    public final void onClick(View view) {
        RoomAdapter this$0 = this.owner;
        Room room = this.room;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(room, "$room");
        // The five values are read at click time, so changes made to the captured Room object
        // after binding are what the listener receives.
        this$0.listener.onRoomSelected(room.getId(), room.getStatus(), room.getDoubtCount(), room.getFeedbackDone(), room.getTime());
    }
}
