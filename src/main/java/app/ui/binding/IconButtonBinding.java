/*
 * Binds dialog_payment_done, a ConstraintLayout with an image, a Material button and title and
 * subtitle texts. inflate creates it unattached, optionally adds it to the parent and calls bind,
 * which requires eight child IDs in a fixed order. The constructor keeps the root plus four views,
 * each of the four also under a second name.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class IconButtonBinding {
  public final ImageView image;

  public final MaterialButton mbBtn;

  public final TextView tvSub;

  public final TextView tvTitle;
  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView subtitle;

  public final MaterialButton button;

  public final TextView title;


  public IconButtonBinding(ConstraintLayout rootView, ImageView image,
      MaterialButton mbBtn, ImageView imageView17,
      ImageView imageView21, TextView text5, TextView textView18,
      TextView tvSub, TextView tvTitle) {
    this.image = image;
    this.mbBtn = mbBtn;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.root = rootView;
    // icon, subtitle, button and title alias image, tvSub, mbBtn and tvTitle, so both names always
    // hold the same object.
    this.icon = image;
    this.subtitle = tvSub;
    this.button = mbBtn;
    this.title = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static IconButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID looked up here is ivClose, yet the view is kept as image and icon.
      id = R.id.ivClose;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mbBtn;
      MaterialButton mbBtn = rootView.findViewById(id);
      if (mbBtn == null) {
        break missingId;
      }

      // imageView17, imageView21, text5 and textView18 must exist for bind to succeed, but no
      // field keeps them.
      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IconButtonBinding((ConstraintLayout) rootView, image, mbBtn, imageView17, imageView21, text5, textView18, tvSub, tvTitle);
    }
    // id here is the first ID whose lookup returned null, for example R.id.text5 when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still uses the parent for layout params; passing true for
    // attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.dialog_payment_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
