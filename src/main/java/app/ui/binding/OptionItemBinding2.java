/*
 * Holds an option item whose root is a MaterialCardView showing an image, a KatexView and two text
 * views. bind requires ivImage, tvOption, tvOptionNo and tvOptionText in that order and throws
 * naming the first absent one. The constructor stores every argument, with root and ivImage as
 * extra names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.rendalix.R;
import com.google.android.material.card.MaterialCardView;
import com.judemanutd.katexview.KatexView;

public final class OptionItemBinding2 {
  public final MaterialCardView rootView;

  public final MaterialCardView card;

  public final ImageView image;

  public final KatexView option;

  public final TextView optionNo;

  public final TextView optionText;
  /**
   * The same view as rootView, under the name other callers use.
   */
  public final MaterialCardView root;
  /**
   * The same view as image, under the name other callers use.
   */
  public final ImageView ivImage;



  public OptionItemBinding2(MaterialCardView rootView, MaterialCardView card,
      ImageView image, KatexView option, TextView optionNo,
      TextView optionText) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.option = option;
    this.optionNo = optionNo;
    this.optionText = optionText;
    this.root = this.rootView;
    this.ivImage = this.image;
  }

  public static OptionItemBinding2 bind(View rootView) {
    int id;
    missingId: {
      // card is the root itself, not a child found by ID, so card, rootView and root end up as one
      // object; the cast runs before any lookup, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.ivImage;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // tvOption must be a KatexView, not a plain TextView, or the cast throws.
      id = R.id.tvOption;
      KatexView option = (KatexView) rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.tvOptionNo;
      TextView optionNo = (TextView) rootView.findViewById(id);
      if (optionNo == null) {
        break missingId;
      }

      id = R.id.tvOptionText;
      TextView optionText = (TextView) rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      return new OptionItemBinding2((MaterialCardView) rootView, card, image, option, optionNo,
          optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
