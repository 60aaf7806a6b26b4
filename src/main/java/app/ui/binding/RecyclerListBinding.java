/*
 * Binds a ConstraintLayout screen with a RecyclerView and an included empty-state container.
 * inflate creates the layout and calls bind, which finds the recycler, then the include, and wraps
 * the include with ContainerBinding. A missing outer id ends bind with a NullPointerException
 * naming it, and getRoot returns the root.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContainerBinding emptyItem;
  public final ConstraintLayout root;


  public RecyclerListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull ContainerBinding emptyItem) {
    this.recyclerView = recyclerView;
    this.emptyItem = emptyItem;
    this.root = rootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyItem;
      View emptyItemView = rootView.findViewById(id);
      if (emptyItemView == null) {
        break missingId;
      }
      // ContainerBinding.bind does no lookups and only casts, so the include's root must be a
      // LinearLayout or a ClassCastException escapes here.
      ContainerBinding emptyItem = ContainerBinding.bind(emptyItemView);

      return new RecyclerListBinding((ConstraintLayout) rootView, recyclerView, emptyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
