/*
 * Binds card_row: inflate creates the view detached, then bind looks up card, icon, title and
 * arrow in that order, stopping at the first absent one with a NullPointerException that names its
 * resource. The root must be a ConstraintLayout or the cast in bind fails.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.rendalix.R;

public final class CardRowBinding {
  public final TextView subtitle;
  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView title;

  public final TextView arrow;

  public CardRowBinding(ConstraintLayout root,
      CardView card, ImageView icon, TextView title,
      TextView arrow) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.arrow = arrow;
    // subtitle is not a separate view: it aliases arrow, so setting text through either changes
    // the same TextView.
    this.subtitle = arrow;
  }

  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the view is added below only on request, so
    // a true flag with a null parent fails.
    View root = inflater.inflate(R.layout.card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is required even though the holder keeps no field for it; bind fails without it.
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.arrow;
      TextView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }
      return new CardRowBinding((ConstraintLayout) rootView, card, icon, title, arrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
