/*
 * On click, hides the doubt-connected indicator and opens the chat screen for the room id captured
 * at construction.
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpenChatWithIdListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Integer roomId;

    public OpenChatWithIdListener(MainActivity mainActivity, Integer num) {
        this.activity = mainActivity;
        this.roomId = num;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Integer roomId = this.roomId;
        int i = MainActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Hidden on every click, even when the room id is 0 and no navigation follows.
        activity.setDoubtConnectedVisible(false);
        // Navigation is skipped only for 0. A null id still navigates, and String.valueOf turns it
        // into "null"; 7 becomes "7".
        if (roomId == null || roomId.intValue() != 0) {
            NavController controller = activity.getNavController();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", String.valueOf(roomId));
            bundle.putString("status", "none");
            controller.navigate(R.id.chatFragment, bundle, null);
        }
    }
}
