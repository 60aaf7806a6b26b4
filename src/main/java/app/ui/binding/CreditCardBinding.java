/*
 * Binds a credit card view. bind requires six children of a CardView root (a claim button, two
 * images and three texts) and passes them to the constructor. The constructor stores each view
 * under two names and also looks up two optional views itself.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

public final class CreditCardBinding {
    /**
     * root is rootView, titleText is creditTitleText, creditsText is creditCountText, creditIcon
     * is moneyImage, actionButton is claimButton and progressText is videoCountText. Writing
     * through either name changes the same view.
     */
    public final CardView root;
    public final TextView titleText;
    public final TextView creditsText;
    public final ImageView creditIcon;
    public final MaterialButton actionButton;
    public final TextView progressText;
    /** The credit amount (the same view as creditCountText). */
    public final TextView tvAmount;
    /** Only on the invite card (credit_invite_card.xml); null on the others. */
    public final TextView referralCount;
    /** Only on the invite card: shares the referral code; null on the others. */
    public final MaterialButton secondButton;

  public final @NonNull CardView rootView;

  public final @NonNull MaterialButton claimButton;

  public final @NonNull ImageView iconImage;

  public final @NonNull ImageView moneyImage;

  public final @NonNull TextView creditCountText;

  public final @NonNull TextView creditTitleText;

  public final @NonNull TextView videoCountText;

  public CreditCardBinding(@NonNull CardView rootView, @NonNull MaterialButton claimButton,
      @NonNull ImageView iconImage, @NonNull ImageView moneyImage,
      @NonNull TextView creditCountText, @NonNull TextView creditTitleText,
      @NonNull TextView videoCountText) {
        this.root = rootView;
        this.titleText = creditTitleText;
        this.creditsText = creditCountText;
        this.creditIcon = moneyImage;
        this.actionButton = claimButton;
        this.progressText = videoCountText;
        this.tvAmount = creditCountText;
        // These two views are looked up here rather than in bind, and the results are never
        // checked, so their absence never makes binding fail. A direct call to this constructor
        // runs the same search on whatever CardView it receives.
        this.referralCount = rootView.findViewById(R.id.tvReferralCount);
        this.secondButton = rootView.findViewById(R.id.btnShare);
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.iconImage = iconImage;
    this.moneyImage = moneyImage;
    this.creditCountText = creditCountText;
    this.creditTitleText = creditTitleText;
    this.videoCountText = videoCountText;
  }

  @NonNull
  public static CreditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the first missing ID is reported. If ivMoney and tvVideoCount were both absent, the
    // message would name ivMoney, whose check comes earlier.
    missingId: {
      id = R.id.btnClaim;
      MaterialButton claimButton = rootView.findViewById(id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView moneyImage = rootView.findViewById(id);
      if (moneyImage == null) {
        break missingId;
      }

      id = R.id.tvCreditCount;
      TextView creditCountText = rootView.findViewById(id);
      if (creditCountText == null) {
        break missingId;
      }

      id = R.id.tvCreditTitle;
      TextView creditTitleText = rootView.findViewById(id);
      if (creditTitleText == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView videoCountText = rootView.findViewById(id);
      if (videoCountText == null) {
        break missingId;
      }

      // The root is cast to CardView. A layout with a different root type throws
      // ClassCastException once all six required lookups have passed.
      return new CreditCardBinding((CardView) rootView, claimButton, iconImage, moneyImage,
          creditCountText, creditTitleText, videoCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
