/*
 * Completion callback for a MediaPlayer bound to an AudioMessageBinding row.
 * AudioPlayToggleListener attaches it when switching messages during playback. When the audio
 * ends, it resets btnPlay to the play icon and clears the adapter's isPlaying flag.
 */
package app.doubts.adapter;

import android.media.MediaPlayer;

import com.app.rendalix.R;

import app.ui.binding.AudioMessageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListenerAlt implements MediaPlayer.OnCompletionListener{
    private final AudioMessageBinding binding;
    private final MessageAdapter adapter;

    public PlaybackCompletionListenerAlt(AudioMessageBinding binding, MessageAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        AudioMessageBinding audioMessageBinding = this.binding;
        MessageAdapter messageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(audioMessageBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        audioMessageBinding.btnPlay.setImageResource(R.drawable.ic_play_circle_outline);
        // After this the next toggle click takes the not-playing branch. currentText still
        // matches, so that click resumes the same player.
        messageAdapter.isPlaying = false;
    }
}
