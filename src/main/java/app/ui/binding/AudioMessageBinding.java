/*
 * Holds the six views of one inflated voice message row, built by inflate or by bind. inflate
 * creates the layout and passes its root to bind. bind looks up each child by id in a fixed order
 * and either returns a filled binding or throws, naming the first id it did not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;
import com.masoudss.lib.WaveformSeekBar;

/**
 * Voice message row of another sender (R.layout.audio_message): play button, buffering progress,
 * sender icon, waveform and time stamp.
 */
public final class AudioMessageBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ProgressBar buffer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final WaveformSeekBar waveformSeekBar;

  public AudioMessageBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnPlay,
      @NonNull ProgressBar buffer, @NonNull ImageView iconImage, @NonNull TextView tvTimeStamp,
      @NonNull WaveformSeekBar waveformSeekBar) {
    this.root = root;
    this.btnPlay = btnPlay;
    this.buffer = buffer;
    this.iconImage = iconImage;
    this.tvTimeStamp = tvTimeStamp;
    this.waveformSeekBar = waveformSeekBar;
  }

  @NonNull
  public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the row's own root rather than the
    // parent, and bind needs that root; the row is then added by hand when asked, so a parent must
    // be given in that case.
    View root = inflater.inflate(R.layout.audio_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding that view's id and jumps past the return, so the
    // message below names exactly that view; for example, a row without a buffer stops at
    // R.id.buffer and never looks up iconImage.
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

      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AudioMessageBinding((ConstraintLayout) rootView, btnPlay, buffer, iconImage,
          tvTimeStamp, waveformSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
