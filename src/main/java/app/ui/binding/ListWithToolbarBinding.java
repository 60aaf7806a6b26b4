/*
 * Binds a layout made of an included toolbar and a RecyclerView. inflate creates the layout and
 * calls bind, which finds the include's root, binds it with ContainerBinding and then finds the
 * list. The list is stored twice, as recyclerView and mainRv, and getRoot returns the root layout.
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

public final class ListWithToolbarBinding {
  public final @NonNull ContainerBinding toolbarInclude;

  public final @NonNull RecyclerView recyclerView;
  public final ConstraintLayout root;

  public final RecyclerView mainRv;


  public ListWithToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBinding toolbarInclude, @NonNull RecyclerView recyclerView) {
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
    this.root = rootView;
    this.mainRv = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ListWithToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarInclude;
      View toolbarIncludeView = rootView.findViewById(id);
      if (toolbarIncludeView == null) {
        break missingId;
      }
      // The nested binding is built before the mainRv lookup, so it runs even if the list later
      // turns out to be missing.
      ContainerBinding toolbarInclude = ContainerBinding.bind(toolbarIncludeView);

      id = R.id.mainRv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new ListWithToolbarBinding((ConstraintLayout) rootView, toolbarInclude, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that inflate returns its own root for bind. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_resource_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
