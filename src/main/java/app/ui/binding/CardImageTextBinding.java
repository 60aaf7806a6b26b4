/*
 * Binds the card_image_text layout, a CardView holding an icon and a label. inflate builds it
 * detached, attaches it if asked and passes the root to bind, which looks up both children and
 * constructs the binding only if both exist.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardImageTextBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;
  /**
   * root and card both hold the same CardView as rootView, so any of the three names reaches the
   * card.
   */
  public final CardView root;

  public final CardView card;


  public CardImageTextBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.root = rootView;
    this.card = rootView;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static CardImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the last attempted id in place; a missing
    // label leaves R.id.label for the message below.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new CardImageTextBinding((CardView) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.card_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
