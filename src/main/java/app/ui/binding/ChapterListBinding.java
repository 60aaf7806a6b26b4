package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.R;

/**
 * Wraps a layout whose only required child is the chapter RecyclerView.
 */
public final class ChapterListBinding {
  public final @NonNull RecyclerView chapterList;

  public ChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chapterList) {
    this.chapterList = chapterList;
  }

  @NonNull
  public static ChapterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If rvChapters is absent, bind throws NullPointerException naming it.
      id = R.id.rvChapters;
      RecyclerView chapterList = rootView.findViewById(id);
      if (chapterList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ChapterListBinding((ConstraintLayout) rootView, chapterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
