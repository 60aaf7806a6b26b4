/*
 * On click, opens the chat screen for the chat view model's active room, passing the room id as a
 * string and status "none".
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpenChatListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenChatListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        int i = MainActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An activeRoomId of 0 skips navigation entirely. For example, 42 navigates with roomId
        // "42". The id is read again through getChatViewModel when building the bundle.
        if (activity.getChatViewModel().activeRoomId != 0) {
            NavController controller = activity.getNavController();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", String.valueOf(activity.getChatViewModel().activeRoomId));
            bundle.putString("status", "none");
            controller.navigate(R.id.chatFragment, bundle, null);
        }
    }
}
