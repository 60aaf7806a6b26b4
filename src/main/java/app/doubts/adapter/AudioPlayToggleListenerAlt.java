/*
 * Play and pause click handler for an AudioPlayerBinding row. It works on the same shared
 * MessageAdapter state as the AudioMessageBinding variant: the mediaPlayer, currentText and
 * isPlaying fields. A click on the loaded message pauses or resumes it. A click on another message
 * replaces the player with a new, prepared and started one for this message and wires its
 * completion and buffering listeners. Unlike that variant, this one clears the adapter's player
 * after releasing it, and it ends the playing-switch branch by setting isPlaying before the shared
 * flip instead of returning.
 */
package app.doubts.adapter;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.View;

import com.app.rendalix.R;
import com.app.rendalix.ui.doubts.models.Message;

import app.ui.binding.AudioPlayerBinding;

import kotlin.jvm.internal.Intrinsics;

import lombok.SneakyThrows;

public final class AudioPlayToggleListenerAlt implements View.OnClickListener{
    private final MessageAdapter adapter;
    private final AudioPlayerBinding binding;
    private final Message message;

    public AudioPlayToggleListenerAlt(MessageAdapter adapter, AudioPlayerBinding binding, Message message) {
        this.adapter = adapter;
        this.binding = binding;
        this.message = message;
    }

    @Override
    @SneakyThrows
    public void onClick(View view) {
        MessageAdapter messageAdapter = this.adapter;
        AudioPlayerBinding audioPlayerBinding = this.binding;
        Message message = this.message;
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(audioPlayerBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(message, "$message");
        // This is true when any message is playing, not only this one.
        if (messageAdapter.isPlaying) {
            audioPlayerBinding.iconImage.setImageResource(R.drawable.ic_play_circle_outline);
            // Same doubt id: pause the loaded player so start() can continue from the same
            // position later.
            if (Intrinsics.areEqual(messageAdapter.currentText, message.getDoubtId())) {
                MediaPlayer mediaPlayer = messageAdapter.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            } else {
                MediaPlayer mediaPlayer2 = messageAdapter.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.stop();
                    mediaPlayer2.release();
                    // With the field nulled, no released player stays reachable from the adapter
                    // if the setup below throws.
                    messageAdapter.mediaPlayer = null;
                }
                MediaPlayer mediaPlayer3 = new MediaPlayer();
                AudioAttributes build = new AudioAttributes.Builder().setContentType(2).setUsage(1).build();
                mediaPlayer3.setAudioAttributes(build);
                String media = message.getMedia();
                // An empty string replaces a null media path before it reaches setDataSource.
                if (media == null) {
                    media = "";
                }
                mediaPlayer3.setDataSource(media);
                // prepare() is synchronous, so the click handler waits here until the media can
                // play, or it throws.
                mediaPlayer3.prepare();
                mediaPlayer3.start();
                messageAdapter.currentText = message.getDoubtId();
                // On completion this listener restores the play icon and clears isPlaying.
                mediaPlayer3.setOnCompletionListener(new PrimaryPlayerCompletionListener(audioPlayerBinding, messageAdapter));
                mediaPlayer3.setOnBufferingUpdateListener(new AudioBufferingListener(audioPlayerBinding));
                messageAdapter.mediaPlayer = mediaPlayer3;
                audioPlayerBinding.iconImage.setImageResource(R.drawable.ic_pause_circle_outline);
                // The new message is playing, so the flip below leaves isPlaying true.
                messageAdapter.isPlaying = false;
            }
        } else {
            audioPlayerBinding.iconImage.setImageResource(R.drawable.ic_pause_circle_outline);
            // Not playing and the message is already loaded: resume it. If the player is null,
            // only the icon and the flag change.
            if (Intrinsics.areEqual(messageAdapter.currentText, message.getDoubtId())) {
                MediaPlayer mediaPlayer4 = messageAdapter.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.start();
                }
            } else {
                MediaPlayer mediaPlayer5 = messageAdapter.mediaPlayer;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.stop();
                    mediaPlayer5.release();
                    // Releasing and nulling the old player comes before the new player is
                    // assigned.
                    messageAdapter.mediaPlayer = null;
                }
                MediaPlayer mediaPlayer6 = new MediaPlayer();
                AudioAttributes build2 = new AudioAttributes.Builder().setContentType(2).setUsage(1).build();
                mediaPlayer6.setAudioAttributes(build2);
                String media2 = message.getMedia();
                if (media2 == null) {
                    media2 = "";
                }
                mediaPlayer6.setDataSource(media2);
                mediaPlayer6.prepare();
                mediaPlayer6.start();
                messageAdapter.currentText = message.getDoubtId();
                // PlaybackCompletionListener resets iconImage and isPlaying when this message
                // ends.
                mediaPlayer6.setOnCompletionListener(new PlaybackCompletionListener(audioPlayerBinding, messageAdapter));
                mediaPlayer6.setOnBufferingUpdateListener(new AudioBufferingListenerAlt(audioPlayerBinding));
                messageAdapter.mediaPlayer = mediaPlayer6;
            }
        }
        // Flip: pausing moves true to false, resuming or starting moves false to true, and the
        // switch branch goes from its forced false to true.
        messageAdapter.isPlaying = !messageAdapter.isPlaying;
    }
}
