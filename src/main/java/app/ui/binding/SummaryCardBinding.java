package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Exposes the card, its content layout and title. The guideline argument is required non-null but
 * not exposed.
 */
public final class SummaryCardBinding {
  public final @NonNull CardView card;

  public final @NonNull ConstraintLayout contentLayout;

  public final @NonNull TextView titleText;

  public SummaryCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline detailBottomGuide,
      @NonNull TextView titleText) {
    this.card = card;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
