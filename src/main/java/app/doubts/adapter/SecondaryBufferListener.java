/*
 * Buffering callback for an AudioMessageBinding row. AudioPlayToggleListener attaches it when a
 * new message starts while nothing is playing. It makes btnPlay visible once percent reaches 100
 * and shows buffer for any lower value.
 */
package app.doubts.adapter;

import android.media.MediaPlayer;
import android.view.View;

import app.ui.binding.AudioMessageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryBufferListener implements MediaPlayer.OnBufferingUpdateListener{
    private final AudioMessageBinding binding;

    public SecondaryBufferListener(AudioMessageBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        AudioMessageBinding audioMessageBinding = this.binding;
        // The null check covers the binding captured in the constructor.
        Intrinsics.checkNotNullParameter(audioMessageBinding, "$this_apply");
        // Play button once fully buffered, buffering indicator before that
        boolean z = false;
        // Example: percent 30 gives btnPlay GONE and buffer VISIBLE, and percent 100 gives btnPlay
        // VISIBLE and buffer GONE.
        boolean z2 = percent >= 100;
        View view = audioMessageBinding.btnPlay;
        Intrinsics.checkNotNullExpressionValue(view, "btnPlay");
        view.setVisibility(z2 ? View.VISIBLE : View.GONE);
        if (percent < 100) {
            z = true;
        }
        View textView = audioMessageBinding.buffer;
        Intrinsics.checkNotNullExpressionValue(textView, "buffer");
        textView.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
