/*
 * Binds the audio player layout: inflate builds the layout and hands its root to bind, which looks
 * up six child views by id and wraps them in the binding. Lookups stop at the first absent view
 * and raise a NullPointerException naming it, so a binding is returned only when all six exist.
 * The root itself must be a ConstraintLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;
import com.masoudss.lib.WaveformSeekBar;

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
    this.thumbImage = imageView;
    this.durationText = durationText;
    this.waveformSeekBar = seekBar;
  }

  @NonNull
  public static AudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while attachment is left
    // to the explicit addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnPlay is iconImage, buffer is progressBar, ivSent is thumbImage and tvTimeStamp is
   * durationText.
   */
  @NonNull
  public static AudioPlayerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id that failed; for
    // example, if btnPlay and buffer exist but cardView does not, the message names cardView.
    int id;
    missingId: {
      id = R.id.btnPlay;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.buffer;
      ProgressBar buffer = rootView.findViewById(id);
      if (buffer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivSent;
      ImageView ivSent = rootView.findViewById(id);
      if (ivSent == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = rootView.findViewById(id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.waveformSeekBar;
      WaveformSeekBar waveformSeekBar = rootView.findViewById(id);
      if (waveformSeekBar == null) {
        break missingId;
      }

      // cardView reaches the constructor as iconContainer; it must exist for bind to succeed like
      // every other id in the chain.
      return new AudioPlayerBinding((ConstraintLayout) rootView, btnPlay, buffer, cardView, ivSent,
          tvTimeStamp, waveformSeekBar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
