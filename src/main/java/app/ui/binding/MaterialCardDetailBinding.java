package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardDetailBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  /**
   * detailText comes before titleText here. Both are TextViews, so a reversed call compiles and
   * silently swaps them.
   */
  public MaterialCardDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView detailText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.titleText = titleText;
  }
}
