package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Two cards, card1 and card2, sharing one label.
 */
public final class DoubleCardBinding {
  public final CardView card1;

  public final CardView card2;

  public final TextView label;

  public DoubleCardBinding(CardView card1,
      CardView card2, TextView label) {
    this.card1 = card1;
    this.card2 = card2;
    this.label = label;
  }
}
