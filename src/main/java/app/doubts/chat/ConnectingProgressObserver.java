/*
 * Draws the waiting-for-tutor countdown from each BufferTime. The percent goes into the progress
 * ring, the time into its step text, and the dot count picks the trailing dots of the status text.
 * A null emission, which ChatEngagedObserver posts once a tutor engages, leaves the views
 * unchanged.
 */
package app.doubts.chat;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.doubts.models.BufferTime;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectingProgressObserver implements Observer {
    public final ChatFragment fragment;

    public ConnectingProgressObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ChatFragment chatFragment = this.fragment;
        BufferTime bufferTime = (BufferTime) value;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        if (bufferTime != null) {
            // The cast truncates the percent, so 42.9 is shown as 42.
            chatFragment.getBinding().countDownProgress.setPercentage((int) bufferTime.getPercent());
            chatFragment.getBinding().countDownProgress.setStepCountText(bufferTime.getTime());
            TextView textView = chatFragment.getBinding().connectingText;
            int dotCount = bufferTime.getDotCount();
            // A dotCount of 1 gives one dot and two spaces, 2 gives two dots and one space, and
            // any other value gives three dots. Each variant ends in three characters, so the text
            // width stays the same.
            textView.setText(dotCount != 1 ? dotCount != 2 ? "Connecting to tutor\nPlease Wait..." : "Connecting to tutor\nPlease Wait.. " : "Connecting to tutor\nPlease Wait.  ");
        }
    }
}
