package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import soup.neumorphism.NeumorphCardView;

/**
 * Screen with a back ImageButton and two neumorphic cards, firstCard and secondCard.
 */
public final class NeumorphCardBinding {
  public final ImageButton backButton;

  public final NeumorphCardView firstCard;

  public final NeumorphCardView secondCard;

  /**
   * References are assigned once here, and the fields are final.
   */
  public NeumorphCardBinding(ConstraintLayout rootView,
      ImageButton backButton, NeumorphCardView firstCard,
      NeumorphCardView secondCard, ImageView imageView34,
      ImageView img, TextView tvMentors, TextView tvName,
      TextView tvVerification) {
    this.backButton = backButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
  }
}
