/*
 * Holds a root ConstraintLayout together with an icon and a label. The CardView passed to the
 * constructor is not kept by this binding.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconCardBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView icon;

  public final @NonNull TextView labelText;

  public IconCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView icon, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelText = labelText;
  }
}
