/*
 * Binds pricing_card, whose root is a MaterialCardView with a purchase button, two linear layouts
 * and four text views. inflate creates it unattached, optionally adds it to the parent and calls
 * bind, which requires seven child IDs in order. The constructor stores the root and five views,
 * each under two names.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.rendalix.R;

public final class PricingCardBinding {
  public final MaterialCardView card;
  public final TextView title;
  public final TextView note;
  public final TextView price;
  public final TextView period;
  public final MaterialButton button;
  public final MaterialCardView rootView;

  public final MaterialButton btnPurchase;

  public final TextView tvPeriod;

  public final TextView tvPeriod2;

  public final TextView tvPrice;

  public final TextView tvTitle;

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
    // card is the root itself; title, price and button alias tvTitle, tvPrice and btnPurchase.
    this.card = rootView;
    this.title = tvTitle;
    // note is tvPeriod and period is tvPeriod2, so the alias names do not follow the digit: period
    // points at the second period text.
    this.note = tvPeriod;
    this.price = tvPrice;
    this.period = tvPeriod2;
    this.button = btnPurchase;
  }

  @NonNull
  public static PricingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the parent only supplies layout params; the view joins the parent below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pricing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPurchase;
      MaterialButton btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }
      // The two linear layouts are required for bind to succeed, though no field keeps them.
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }
      id = R.id.tvPeriod;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }
      id = R.id.tvPeriod2;
      TextView tvPeriod2 = rootView.findViewById(id);
      if (tvPeriod2 == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      return new PricingCardBinding((MaterialCardView) rootView, btnPurchase, llBottom, llTop, tvPeriod, tvPeriod2, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
