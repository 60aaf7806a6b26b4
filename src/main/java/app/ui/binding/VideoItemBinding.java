/*
 * Binds the item_video layout, a ConstraintLayout with a CardView, a thumbnail image, chapter name
 * and chapter number texts and a pages count text. bind is private, so outside code gets a binding
 * through inflate or by calling the constructor with views it found itself. inflate creates the
 * layout detached, optionally adds it to parent and calls bind, which resolves five ids and throws
 * at the first missing. The root is kept under three names, rootView, root and rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

public final class VideoItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterNumber;

  @NonNull
  public final TextView pagesCount;

  @NonNull
  public final ImageView thumbnail;
  /**
   * The same view as rootView, under the name other callers use.
   */
  public final ConstraintLayout root;

  /**
   * The same view as rootView, under the name other callers use.
   */
  public final ConstraintLayout rootLayout;


  /**
   * Arguments are positional; the three TextViews share a type, so a swap between chapterName,
   * chapterNumber and pagesCount would compile and cross the fields.
   */
  public VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView thumbnail, @NonNull TextView chapterName,
      @NonNull TextView chapterNumber, @NonNull TextView pagesCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.chapterName = chapterName;
    this.chapterNumber = chapterNumber;
    this.pagesCount = pagesCount;
    this.root = this.rootView;
    this.rootLayout = this.rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout missing tvChapterNo gets through cardView, imageView6 and tvChapterName,
    // then breaks with id holding R.id.tvChapterNo.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The thumbnail field comes from the view with id imageView6.
      id = R.id.imageView6;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView chapterName = rootView.findViewById(id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.tvChapterNo;
      TextView chapterNumber = rootView.findViewById(id);
      if (chapterNumber == null) {
        break missingId;
      }

      id = R.id.tvPagesCount;
      TextView pagesCount = rootView.findViewById(id);
      if (pagesCount == null) {
        break missingId;
      }

      // Runs only after all five lookups pass; the root must be a ConstraintLayout or the cast
      // throws.
      return new VideoItemBinding((ConstraintLayout) rootView, cardView, thumbnail, chapterName,
          chapterNumber, pagesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
