/*
 * Resets an audio player row once its MediaPlayer finishes playing. The row icon goes back to the
 * play outline, and the adapter's shared isPlaying flag is cleared, so the adapter treats no clip
 * as playing.
 */
package app.doubts.adapter;

import android.media.MediaPlayer;

import com.app.rendalix.R;

import app.ui.binding.AudioPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayerBinding binding;
    public final MessageAdapter owner;

    public PrimaryPlayerCompletionListener(AudioPlayerBinding audioPlayerBinding, MessageAdapter messageAdapter) {
        this.binding = audioPlayerBinding;
        this.owner = messageAdapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayerBinding this_apply = this.binding;
        MessageAdapter this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The icon and the flag change together; updating only one would leave the row and the
        // adapter's state in disagreement.
        this_apply.iconImage.setImageResource(R.drawable.ic_play_circle_outline);
        this$0.isPlaying = false;
    }
}
