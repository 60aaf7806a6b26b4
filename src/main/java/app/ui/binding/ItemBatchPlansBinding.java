/*
 * Keeps direct references to the views of one batch plan card from R.layout.item_batch_plans. Both
 * inflate overloads build the view tree and pass it to bind, which finds each required child by id
 * and constructs the binding. bind can also be called on its own for a tree inflated elsewhere.
 * Every field is final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.app.rendalix.R;
import com.google.android.material.card.MaterialCardView;

/**
 * One batch plan card: duration, original price (struck), final price and price per month.
 */
public final class ItemBatchPlansBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final MaterialCardView topCard;

  /**
   * rootView, root and topCard all point to the same card; only bottomCard and the four texts are
   * separate children.
   */
  public ItemBatchPlansBinding(@NonNull MaterialCardView rootView, @NonNull CardView bottomCard, @NonNull TextView valueText, @NonNull TextView titleText, @NonNull TextView labelText, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.root = rootView;
    this.bottomCard = bottomCard;
    this.valueText = valueText;
    this.titleText = titleText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.topCard = rootView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching stays false and addView below does
    // it, so the view is added once. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ItemBatchPlansBinding bind(@NonNull View rootView) {
    // After a break, id holds the id that failed. For example, if valueText is absent, bottomCard
    // was found, id is R.id.valueText, and the three later lookups never run.
    int id;
    missingId: {
      id = R.id.bottomCard;
      CardView bottomCard = rootView.findViewById(id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      // If the root is not a MaterialCardView, this cast throws ClassCastException even when every
      // child was found.
      return new ItemBatchPlansBinding((MaterialCardView) rootView, bottomCard, valueText, titleText, labelText, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
