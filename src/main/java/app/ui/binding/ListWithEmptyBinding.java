/*
 * Binds list_with_empty, a ConstraintLayout that holds a RecyclerView and an empty-state TextView.
 * inflate builds the layout and calls bind, which finds the two children by id and throws naming
 * the first one absent.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.app.rendalix.R;

/**
 * Binding for a RecyclerView with an empty-state label.
 */
public final class ListWithEmptyBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    public ListWithEmptyBinding(@NonNull ConstraintLayout root,
                                @NonNull RecyclerView list,
                                @NonNull TextView emptyText) {
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
    }

  @NonNull
  public static ListWithEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true; in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.list_with_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so when both views are absent the error names the list id.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ListWithEmptyBinding((ConstraintLayout) rootView, list, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
