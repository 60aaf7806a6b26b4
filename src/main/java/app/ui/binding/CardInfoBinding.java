/*
 * Binds item_classroom_home_rv_item, whose root is a CardView: inflate builds the layout and
 * passes it to bind, which looks up five children in a fixed order and throws a
 * NullPointerException naming the first absent ID. The resulting holder exposes each kept view
 * under two names, so code using either naming reads the same objects.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardInfoBinding {
  public final CardView card;

  public final TextView tvCategory;

  public final ImageView tvDisplayCount;

  public final TextView tvTitleFlex;
  public final CardView root;

  public final TextView batchName;

  public final TextView companyName;

  public final ImageView bgImage;


  public CardInfoBinding(CardView card,
      TextView tvCategory, ImageView tvDisplayCount,
      TextView tvMax, ConstraintLayout tvInlineAccessCode,
      TextView tvTitleFlex) {
    this.card = card;
    this.tvCategory = tvCategory;
    this.tvDisplayCount = tvDisplayCount;
    this.tvTitleFlex = tvTitleFlex;
    // root is the card itself, and batchName, companyName and bgImage alias tvTitleFlex,
    // tvCategory and tvDisplayCount, so both names always point at one view.
    this.root = card;
    this.batchName = tvTitleFlex;
    this.companyName = tvCategory;
    this.bgImage = tvDisplayCount;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static CardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id local records the current lookup so the exception after the labelled block can name
      // it; for example, if batchName is absent, id still holds R.id.batchName when the break
      // jumps out.
      id = R.id.companyName;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView tvDisplayCount = rootView.findViewById(id);
      if (tvDisplayCount == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvInlineAccessCode;
      ConstraintLayout tvInlineAccessCode = rootView.findViewById(id);
      if (tvInlineAccessCode == null) {
        break missingId;
      }

      id = R.id.batchName;
      TextView tvTitleFlex = rootView.findViewById(id);
      if (tvTitleFlex == null) {
        break missingId;
      }

      // tvMax and tvInlineAccessCode must exist for binding to succeed, though the constructor
      // keeps no field for them.
      return new CardInfoBinding((CardView) rootView, tvCategory, tvDisplayCount, tvMax, tvInlineAccessCode, tvTitleFlex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classroom_home_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
