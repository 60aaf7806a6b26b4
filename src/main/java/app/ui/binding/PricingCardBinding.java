package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Pricing card with a purchase button, title, price and two period text views.
 */
public final class PricingCardBinding {
  public final MaterialCardView rootView;

  public final MaterialButton btnPurchase;

  public final TextView tvPeriod;

  /**
   * tvPeriod2 is a separate view from tvPeriod, so each needs its own text.
   */
  public final TextView tvPeriod2;

  public final TextView tvPrice;

  public final TextView tvTitle;

  /**
   * The root is a MaterialCardView, held as rootView.
   */
  public PricingCardBinding(MaterialCardView rootView,
      MaterialButton btnPurchase,
      LinearLayout llBottom, LinearLayout llTop, TextView tvPeriod,
      TextView tvPeriod2, TextView tvPrice, TextView tvTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.tvPeriod = tvPeriod;
    this.tvPeriod2 = tvPeriod2;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }
}
