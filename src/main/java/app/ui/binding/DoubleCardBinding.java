/*
 * Binds double_card, where the root CardView serves as the first card and a child CardView with ID
 * card2 as the second, plus a label. bind looks up card2 then label and throws naming the first
 * absent ID.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.rendalix.R;

public final class DoubleCardBinding {
  public final CardView frontCard;
  public final CardView backCard;
  public final CardView card1;

  public final CardView card2;

  public final TextView label;

  public DoubleCardBinding(CardView card1,
      CardView card2, TextView label) {
    this.card1 = card1;
    this.card2 = card2;
    this.label = label;
    // frontCard and backCard alias card1 and card2, so callers may use either pair.
    this.frontCard = card1;
    this.backCard = card2;
  }

  @NonNull
  public static DoubleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.double_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // The root is passed as card1, so the first card is never looked up by ID; the root must be
      // a CardView.
      return new DoubleCardBinding((CardView) rootView, card2, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
