/*
 * Buffering-progress callback that keeps one of two AudioPlayerBinding views visible: iconImage
 * once percent reaches 100, progressBar while it is lower. AudioPlayToggleListenerAlt attaches it
 * when a new message starts from the idle state.
 */
package app.doubts.adapter;

import android.media.MediaPlayer;
import android.view.View;

import app.ui.binding.AudioPlayerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AudioBufferingListenerAlt implements MediaPlayer.OnBufferingUpdateListener{
    private final AudioPlayerBinding binding;

    public AudioBufferingListenerAlt(AudioPlayerBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        AudioPlayerBinding audioPlayerBinding = this.binding;
        // Throws immediately if the constructor received a null binding.
        Intrinsics.checkNotNullParameter(audioPlayerBinding, "$this_apply");
        // Play button once fully buffered, buffering indicator before that
        boolean z = false;
        // Worked case: percent 99 hides iconImage and shows progressBar, and percent 100 or above
        // reverses that.
        boolean z2 = percent >= 100;
        View imageView = audioPlayerBinding.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnPlay");
        imageView.setVisibility(z2 ? View.VISIBLE : View.GONE);
        if (percent < 100) {
            z = true;
        }
        View progressBar = audioPlayerBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "buffer");
        progressBar.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
