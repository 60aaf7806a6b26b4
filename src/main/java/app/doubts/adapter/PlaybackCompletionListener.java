/*
 * Completion callback for a MediaPlayer bound to an AudioPlayerBinding. When playback reaches its
 * end, it puts the play icon back on iconImage and clears the adapter's isPlaying flag.
 */
package app.doubts.adapter;

import android.media.MediaPlayer;

import com.app.rendalix.R;

import app.ui.binding.AudioPlayerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener{
    private final AudioPlayerBinding binding;
    private final MessageAdapter adapter;

    public PlaybackCompletionListener(AudioPlayerBinding binding, MessageAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        AudioPlayerBinding audioPlayerBinding = this.binding;
        MessageAdapter messageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(audioPlayerBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        audioPlayerBinding.iconImage.setImageResource(R.drawable.ic_play_circle_outline);
        // currentText is left alone, so the next click on the same message takes the resume branch
        // and calls start() on the completed player.
        messageAdapter.isPlaying = false;
    }
}
