/*
 * Groups the root ConstraintLayout of a caption row with its caption text and divider view. The
 * constructor only stores the three references it is given and performs no lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CaptionBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView captionText;

  public final @NonNull View divider;

  public CaptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView captionText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.divider = divider;
  }
}
