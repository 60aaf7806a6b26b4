/*
 * Holds a ConstraintLayout root and one RecyclerView that bind finds under ID rvBookmark, throwing
 * a NullPointerException naming that ID if it is absent.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding3 {
    public final ConstraintLayout root;
    public final RecyclerView recycler;

  public final RecyclerView rvBookmark;

  public RecyclerListBinding3(ConstraintLayout rootView,
      RecyclerView rvBookmark) {
        this.root = rootView;
        // recycler and rvBookmark are two names for the same list.
        this.recycler = rvBookmark;
    this.rvBookmark = rvBookmark;
  }

    public static RecyclerListBinding3 bind(View view) {
        // The zero start is always replaced with R.id.rvBookmark before the only break can happen.
        int id = 0;
        missingId:
        {
            id = R.id.rvBookmark;
            RecyclerView v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            RecyclerListBinding3 binding = new RecyclerListBinding3((ConstraintLayout) view, v0);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
