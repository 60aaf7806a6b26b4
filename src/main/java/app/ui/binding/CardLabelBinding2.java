/*
 * Binds the card_label2 layout, a CardView with a header text and a label text. bind requires both
 * headerText and label to be found under the root before it builds the binding; inflate creates
 * the layout, optionally attaches it and delegates to bind.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardLabelBinding2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView label;
  /**
   * Same CardView as rootView, as is card; all three names refer to one object.
   */
  public final CardView root;

  public final CardView card;


  public CardLabelBinding2(@NonNull CardView rootView, @NonNull TextView headerText,
      @NonNull TextView label) {
    this.rootView = rootView;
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
  public static CardLabelBinding2 bind(@NonNull View rootView) {
    int id;
    // A missing headerText breaks out before label is searched, so the error names headerText even
    // if label is also absent.
    missingId: {
      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new CardLabelBinding2((CardView) rootView, headerText, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardLabelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here as long as attachToParent is false.
    View root = inflater.inflate(R.layout.card_label2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
