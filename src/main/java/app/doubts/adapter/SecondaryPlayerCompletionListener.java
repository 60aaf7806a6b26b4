/*
 * Resets an audio message row once its MediaPlayer finishes playing. It does the same as the
 * primary player listener, but for the message row layout: the play outline icon returns, and the
 * adapter's shared isPlaying flag is cleared.
 */
package app.doubts.adapter;

import android.media.MediaPlayer;

import com.app.rendalix.R;

import app.ui.binding.AudioMessageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioMessageBinding binding;
    public final MessageAdapter owner;

    public SecondaryPlayerCompletionListener(AudioMessageBinding audioMessageBinding, MessageAdapter messageAdapter) {
        this.binding = audioMessageBinding;
        this.owner = messageAdapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioMessageBinding this_apply = this.binding;
        MessageAdapter this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The icon reset and the flag clear belong together, so the row shows play exactly when
        // the adapter no longer counts audio as playing.
        this_apply.iconImage.setImageResource(R.drawable.ic_play_circle_outline);
        this$0.isPlaying = false;
    }
}
