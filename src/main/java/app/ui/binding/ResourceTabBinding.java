/*
 * Caches the four child views of a resources-list row, so the icon, title, file count and arrow
 * can be set directly. inflate builds the row and passes its root to bind. bind checks each id in
 * order and throws, naming the first absent one. The root is stored as both rootView and root,
 * which hold the same object.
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

/**
 * One row of the classroom resources list: a folder (name and file count) or a file.
 */
public final class ResourceTabBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView resIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalFiles;

  @NonNull
  public final ImageView imgArrow;

  public ResourceTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView resIcon, @NonNull TextView title, @NonNull TextView totalFiles, @NonNull ImageView imgArrow) {
    this.rootView = rootView;
    this.root = rootView;
    this.resIcon = resIcon;
    this.title = title;
    this.totalFiles = totalFiles;
    this.imgArrow = imgArrow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the row's root are not turned into LayoutParams
   * until the row is added somewhere.
   */
  @NonNull
  public static ResourceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated detached, so the returned view is the row itself. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_resource_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ResourceTabBinding bind(@NonNull View rootView) {
    // id holds the current lookup's id, so the throw below names the missing view.
    int id;
    missingId: {
      id = R.id.resIcon;
      ImageView resIcon = rootView.findViewById(id);
      if (resIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalFiles;
      TextView totalFiles = rootView.findViewById(id);
      if (totalFiles == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_resource_tab is not a ConstraintLayout.
      return new ResourceTabBinding((ConstraintLayout) rootView, resIcon, title, totalFiles, imgArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
