package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Card holding a ConstraintLayout content area with a single text view.
 */
public final class CardTextBinding {
  public final MaterialCardView card;

  public final ConstraintLayout content;

  public final TextView text;

  public CardTextBinding(MaterialCardView card,
      ConstraintLayout content, TextView text) {
    this.card = card;
    this.content = content;
    this.text = text;
  }
}
