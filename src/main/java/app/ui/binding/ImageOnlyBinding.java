/*
 * Binds item_single_image, whose root is a single ImageView. inflate builds it and bind casts the
 * root, so image and root are the same object.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Binding for a layout with a single ImageView.
 */
public final class ImageOnlyBinding {
    @NonNull
    public final ImageView image;
  public final ImageView root;


    public ImageOnlyBinding(@NonNull ImageView root) {
        this.image = root;
    this.root = root;
    }

  @NonNull
  public ImageView getRoot() {
    return root;
  }

  /**
   * The root is the only view of this layout.
   */
  @NonNull
  public static ImageOnlyBinding bind(@NonNull View rootView) {
    // No child lookup is done, so this never throws the missing-view error; it throws
    // ClassCastException when rootView is not an ImageView.
    return new ImageOnlyBinding((ImageView) rootView);
  }

  @NonNull
  public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
