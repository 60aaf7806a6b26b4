package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.masoudss.lib.WaveformSeekBar;

/**
 * Audio row in a ConstraintLayout with an icon, a progress bar, a thumbnail, a duration text and a
 * WaveformSeekBar.
 */
public final class AudioPlayerBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final WaveformSeekBar waveformSeekBar;

  public AudioPlayerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull ProgressBar progressBar, @NonNull CardView iconContainer,
      @NonNull ImageView imageView, @NonNull TextView durationText,
      @NonNull WaveformSeekBar seekBar) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    // The argument names differ from the fields: imageView becomes thumbImage and seekBar becomes
    // waveformSeekBar. iconImage is the separate first ImageView.
    this.thumbImage = imageView;
    this.durationText = durationText;
    this.waveformSeekBar = seekBar;
  }
}
