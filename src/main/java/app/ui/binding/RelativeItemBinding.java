/*
 * Holds an item's ConstraintLayout root, icon, inner content layout, a RelativeLayout badge area,
 * and title and subtitle texts. It has no bind or inflate; the caller constructs it from views
 * already found, and each field takes the argument of the same name.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RelativeItemBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public RelativeItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout badgeLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.badgeLayout = badgeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
