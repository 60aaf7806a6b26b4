package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row with icon, title and arrow. Note that arrow is a TextView, not an ImageView.
 */
public final class CardRowBinding {
  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView title;

  public final TextView arrow;

  /**
   * root is the row container that callers attach listeners to.
   */
  public CardRowBinding(ConstraintLayout root,
      CardView card, ImageView icon, TextView title,
      TextView arrow) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.arrow = arrow;
  }
}
