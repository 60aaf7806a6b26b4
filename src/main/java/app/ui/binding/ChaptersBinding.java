/*
 * Holds a RecyclerView and an ImageView that bind finds under IDs rvChapters and tvNotFound,
 * throwing a NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.R;

public final class ChaptersBinding {
  public final RecyclerView chapters;

  public final ImageView tvNotFound;
  /**
   * The same view as tvNotFound, under the name other callers use.
   */
  public final ImageView notFound;


  public ChaptersBinding(ConstraintLayout rootView, RecyclerView chapters,
      ImageView tvNotFound) {
    this.chapters = chapters;
    this.tvNotFound = tvNotFound;
    // notFound and tvNotFound are one view; the root ConstraintLayout is taken but not stored.
    this.notFound = this.tvNotFound;
  }

  public static ChaptersBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvChapters;
      RecyclerView chapters = (RecyclerView) rootView.findViewById(id);
      if (chapters == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      // Though named like a text view, this ID must resolve to an ImageView, since the cast throws
      // ClassCastException for any other type.
      ImageView tvNotFound = (ImageView) rootView.findViewById(id);
      if (tvNotFound == null) {
        break missingId;
      }

      return new ChaptersBinding((ConstraintLayout) rootView, chapters, tvNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
