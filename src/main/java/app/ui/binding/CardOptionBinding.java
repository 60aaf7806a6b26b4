/*
 * Holds references to views passed to its constructor and does no lookup or inflation of its own,
 * so the caller must find and pass all twenty-three views itself. Eleven views are kept under one
 * set of field names, and most of them again under a second set, so two names can point to the
 * same object. The remaining ten parameters are accepted and not stored.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a card option with a radio button.
 */
public final class CardOptionBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView title;

    @NonNull
    public final RadioButton radio;

    @NonNull
    public final CircularProgressButton loadingButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView hint;
  /**
   * Of the second set, only root and textView82 point at views that no field above holds; each
   * other field below duplicates one declared above.
   */
  public final ConstraintLayout root;

  public final MaterialCardView btnApplyCoupon;

  public final MaterialButton btnPay;

  public final CircularProgressButton shareLinkBtn;

  public final TextView textView82;

  public final TextView tvCouponDiscount;

  public final TextView tvOrderAmount;

  public final TextView tvPrice;

  public final TextView tvPromocode;

  public final TextView tvTotal;


    /**
     * Ten parameters, such as linearLayout5, image26 and goldCoinEntryFee, are only accepted.
     * Nothing reads them, so passing the wrong view in their place goes unnoticed.
     */
    public CardOptionBinding(@NonNull ConstraintLayout root,
                             @NonNull MaterialCardView card,
                             @NonNull MaterialButton button,
                             @NonNull MaterialCardView linearLayout5,
                             @NonNull ImageView image26,
                             @NonNull ImageView image31,
                             @NonNull MaterialCardView linearLayout6,
                             @NonNull TextView goldCoinEntryFee,
                             @NonNull TextView title,
                             @NonNull MaterialCardView linearLayout8,
                             @NonNull RadioButton radio,
                             @NonNull TextView text20,
                             @NonNull CircularProgressButton loadingButton,
                             @NonNull TextView subtitle,
                             @NonNull TextView status25,
                             @NonNull TextView price,
                             @NonNull TextView status40,
                             @NonNull TextView status47,
                             @NonNull TextView text23,
                             @NonNull TextView label,
                             @NonNull TextView count,
                             @NonNull TextView status,
                             @NonNull TextView hint) {
        this.card = card;
        this.button = button;
        this.title = title;
        this.radio = radio;
        this.loadingButton = loadingButton;
        this.subtitle = subtitle;
        this.price = price;
        this.label = label;
        this.count = count;
        this.status = status;
        this.hint = hint;
    // From here, each second-set name is assigned an argument already stored above. For example,
    // tvPrice takes count, so setting text through tvPrice changes the view also reached as count.
    this.root = root;
    this.btnApplyCoupon = card;
    this.btnPay = button;
    this.shareLinkBtn = loadingButton;
    // textView82 is the only alias whose view, status25, has no first-set field.
    this.textView82 = status25;
    this.tvCouponDiscount = price;
    this.tvOrderAmount = label;
    this.tvPrice = count;
    this.tvPromocode = status;
    this.tvTotal = hint;
    }

  /**
   * Returns the same ConstraintLayout that was passed as the first constructor argument.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
