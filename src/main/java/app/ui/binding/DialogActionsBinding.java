/*
 * Holds the two dialog buttons and four text views; the constructor also accepts the root, a card,
 * three linear layouts and one more text view without keeping them. Each view must be passed in
 * the constructor's parameter order, where the negative button precedes the positive one.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class DialogActionsBinding {
  public final MaterialButton btnNegative;

  public final MaterialButton btnPositive;

  public final TextView messageText;

  public final TextView titleText;

  public final TextView tvFlipkart;

  public final TextView tvRedeemNow;

  public DialogActionsBinding(ConstraintLayout rootView,
      MaterialButton btnNegative, MaterialButton btnPositive,
      CardView brandsCard, LinearLayout buttonRow,
      LinearLayout flipkartBox, LinearLayout mystryBox,
      TextView startYourExams, TextView messageText,
      TextView titleText, TextView tvFlipkart, TextView tvRedeemNow) {
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.messageText = messageText;
    this.titleText = titleText;
    this.tvFlipkart = tvFlipkart;
    this.tvRedeemNow = tvRedeemNow;
  }
}
