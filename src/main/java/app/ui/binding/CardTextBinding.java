/*
 * Binds card_text, whose root is a MaterialCardView holding a ConstraintLayout content area with
 * one text view. inflate creates the layout unattached, optionally adds it to the parent, and
 * hands it to bind, which requires content and then tvSubject.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding {
  public final MaterialCardView card;

  public final ConstraintLayout content;

  public final TextView text;

  public CardTextBinding(MaterialCardView card,
      ConstraintLayout content, TextView text) {
    this.card = card;
    this.content = content;
    this.text = text;
  }

  public static CardTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static CardTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The view with ID tvSubject is kept as the field text.
      id = R.id.tvSubject;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root itself becomes card, so it must be a MaterialCardView or the cast throws
      // ClassCastException.
      return new CardTextBinding((MaterialCardView) rootView, content, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
