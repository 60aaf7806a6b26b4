/*
 * Pairs a CardView with its TextView label, storing both as given without any lookup.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardLabelBinding {
  public final CardView card;

  public final TextView label;

  public CardLabelBinding(CardView card,
      TextView label) {
    this.card = card;
    this.label = label;
  }
}
