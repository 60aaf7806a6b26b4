package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Card with category and title texts. tvDisplayCount is an ImageView, not a TextView.
 */
public final class CardInfoBinding {
  public final CardView card;

  public final TextView tvCategory;

  public final ImageView tvDisplayCount;

  public final TextView tvTitleFlex;

  /**
   * The root is a CardView, held as card.
   */
  public CardInfoBinding(CardView card,
      TextView tvCategory, ImageView tvDisplayCount,
      TextView tvMax, ConstraintLayout tvInlineAccessCode,
      TextView tvTitleFlex) {
    this.card = card;
    this.tvCategory = tvCategory;
    this.tvDisplayCount = tvDisplayCount;
    this.tvTitleFlex = tvTitleFlex;
  }
}
