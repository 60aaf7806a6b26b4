/*
 * Binds a study material list item. inflate creates the item layout detached, adds it to a parent
 * if asked, and passes it to bind, which checks four children by ID and builds the binding.
 * rootView, containerLayout and root all refer to one object, the inflated root ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

public final class StudyMaterialItemBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull ConstraintLayout containerLayout;

  public final @NonNull ImageView thumbnailImage;

  public final @NonNull TextView descriptionText;

  public final @NonNull TextView titleText;
  /**
   * The same view as rootView, under the name other callers use.
   */
  public final ConstraintLayout root;


  public StudyMaterialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView imageView52,
      @NonNull ImageView thumbnailImage, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.thumbnailImage = thumbnailImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.root = this.rootView;
  }

  @NonNull
  public static StudyMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root rather than parent, which is the view bind
    // needs. addView is then called only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_study_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyMaterialItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // containerLayout is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any ID check and without the
      // missing-ID message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // imageView52 is required but not stored by the constructor, so a layout that lacks it
      // cannot be bound.
      id = R.id.imageView52;
      ImageView imageView52 = rootView.findViewById(id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The same root object is passed twice, once cast here and once as containerLayout, so both
      // fields end up holding it.
      return new StudyMaterialItemBinding((ConstraintLayout) rootView, containerLayout, imageView52,
          thumbnailImage, descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
