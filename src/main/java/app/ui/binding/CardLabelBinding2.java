package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardLabelBinding2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView label;

  /**
   * headerText comes before label. Both are TextViews, so swapping them still compiles.
   */
  public CardLabelBinding2(@NonNull CardView rootView, @NonNull TextView headerText,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }
}
