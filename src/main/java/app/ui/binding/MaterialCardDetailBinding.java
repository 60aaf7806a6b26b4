/*
 * Binds the material_card_detail layout, a MaterialCardView holding a detail text and a title
 * text. inflate creates it detached, attaches it on request and calls bind, which finds
 * detailText, then titleText, and throws at the first one missing. The card is exposed as
 * rootView, root and card, and the detail text also as subTitleText.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardDetailBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;
  public final MaterialCardView root;

  public final MaterialCardView card;

  /**
   * Another name for detailText; setting text through either changes the same TextView.
   */
  public final TextView subTitleText;


  public MaterialCardDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView detailText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.titleText = titleText;
    this.root = rootView;
    this.card = rootView;
    this.subTitleText = detailText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static MaterialCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // detailText is searched first, so if both texts are missing the message names detailText.
    missingId: {
      id = R.id.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws.
      return new MaterialCardDetailBinding((MaterialCardView) rootView, detailText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MaterialCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching.
    View root = inflater.inflate(R.layout.material_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
