package app.ui.binding;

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

  /**
   * Argument order is root, headerImage, loadingBar, itemList. headerImage and itemList are the
   * fields callers reach.
   */
  public ImageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView itemList) {
    this.headerImage = headerImage;
    this.itemList = itemList;
  }
}
