/*
 * Binds a ConstraintLayout screen with a header image, a progress bar and a RecyclerView. bind
 * looks up ivHeader, progressBar and rvDocs, and the constructor exposes the first and last as
 * headerImage and itemList. The progress bar must still be found for bind to succeed.
 */
package app.ui.binding;

import android.view.View;
import com.app.rendalix.R;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView itemList;

  public ImageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView itemList) {
    this.headerImage = headerImage;
    this.itemList = itemList;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static ImageListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDocs;
      RecyclerView rvDocs = (RecyclerView) rootView.findViewById(id);
      if (rvDocs == null) {
        break missingId;
      }

      // Runs only after all three ids resolve; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ImageListBinding((ConstraintLayout) rootView, ivHeader, progressBar, rvDocs);
    }
    // getResourceName gives the full name, in package:type/entry form, of the id left from the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
