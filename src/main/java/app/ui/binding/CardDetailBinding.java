/*
 * Binds a card layout. inflate builds it from the card_detail layout resource and hands the root
 * to bind, which finds seven child views in order and throws naming the first one absent. Only the
 * outer card, the root, the title, the subtitle and the action text are kept; innerCard, avatar
 * and name must exist but are dropped by the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import com.app.rendalix.R;

/**
 * Binding for a detailed card with avatar and text.
 */
public final class CardDetailBinding {
  /**
   * Refers to the same TextView that bind found under the action id, not to a separate view.
   */
  public final TextView btnBuyNow;
    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitle;

    /**
     * card is the view found under the card id, while root is the inflated root itself. innerCard,
     * avatar and name are taken only so that bind can demand them.
     */
    public CardDetailBinding(@NonNull CardView card,
                             @NonNull ConstraintLayout root,
                             @NonNull CardView innerCard,
                             @NonNull CircleImageView avatar,
                             @NonNull TextView name,
                             @NonNull TextView action,
                             @NonNull TextView title,
                             @NonNull TextView subtitle) {
        this.card = card;
        this.root = root;
        this.titleText = title;
        this.subtitle = subtitle;
        this.btnBuyNow = action;
    }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. The view is added by hand below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      id = R.id.innerCard;
      CardView innerCard = rootView.findViewById(id);
      if (innerCard == null) {
        break missingId;
      }
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or this cast throws.
      return new CardDetailBinding(card, (ConstraintLayout) rootView, innerCard, avatar, name, action, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
