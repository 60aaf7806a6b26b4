/*
 * Binds a ConstraintLayout root holding a RecyclerView with id recyclerView; bind finds it or
 * throws with that id's resource name.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListOnlyBinding2 {
    public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public ListOnlyBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
        this.root = rootView;
    this.recyclerView = recyclerView;
  }

    public static ListOnlyBinding2 bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            // The root is cast to ConstraintLayout only after the RecyclerView is found; a root of
            // another type throws ClassCastException here.
            ListOnlyBinding2 binding = new ListOnlyBinding2((ConstraintLayout) view, v0);
            return binding;
        }
        // The single break is the only way here, so id is always R.id.recyclerView at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
