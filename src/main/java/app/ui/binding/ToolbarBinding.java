package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class ToolbarBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  /**
   * In this constructor subtitleText comes before titleText. Passing the two by position in the
   * other order puts the title in the wrong view.
   */
  public ToolbarBinding(@NonNull NestedScrollView rootView, @NonNull ImageButton closeButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.closeButton = closeButton;
    this.titleText = titleText;
  }
}
