/*
 * Binds the guided_image layout, a ConstraintLayout with an inner mask layout, two guidelines, a
 * left and a right image and a caption text. bind searches for all six children in a fixed order
 * and throws at the first one absent, naming it. inflate produces the tree, optionally attaches it
 * to a parent and calls bind. Callers then reach the images and the caption through final fields
 * set once by the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidedImageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;
  /**
   * Same ConstraintLayout as rootView; getRoot returns this field.
   */
  public final ConstraintLayout root;


  public GuidedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout maskLayout, @NonNull Guideline middleGuide,
      @NonNull Guideline quarterGuide, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.root = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static GuidedImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order maskLayout, middleGuide, quarterGuide, leftImage, rightImage,
    // captionText. findViewById searches the whole subtree, so views nested inside maskLayout are
    // found as well as direct children. Example: if only captionText is missing, five lookups
    // succeed and the exception names captionText.
    missingId: {
      id = R.id.maskLayout;
      ConstraintLayout maskLayout = rootView.findViewById(id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.middleGuide;
      Guideline middleGuide = rootView.findViewById(id);
      if (middleGuide == null) {
        break missingId;
      }

      id = R.id.quarterGuide;
      Guideline quarterGuide = rootView.findViewById(id);
      if (quarterGuide == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new GuidedImageBinding((ConstraintLayout) rootView, maskLayout, middleGuide, quarterGuide, leftImage, rightImage, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GuidedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.guided_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
