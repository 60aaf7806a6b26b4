/*
 * Holds a RecyclerView and a title TextView that bind finds under IDs rvTestList and
 * tvChapterName; the root ConstraintLayout is required by the cast but not stored.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListWithTitleBinding {
  public final RecyclerView recycler;

  public final TextView title;

  public ListWithTitleBinding(ConstraintLayout rootView,
      RecyclerView recycler, TextView title) {
    this.recycler = recycler;
    this.title = title;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static ListWithTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvTestList;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // bind throws naming rvTestList if the list is missing, even when the title is missing too,
      // because lookups stop at the first failure.
      return new ListWithTitleBinding((ConstraintLayout) rootView, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
