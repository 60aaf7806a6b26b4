/*
 * Binds fragment_complaints, whose root is a SwipeRefreshLayout holding a progress bar, a list and
 * an empty-state text. inflate creates it unattached, optionally adds it to the parent and calls
 * bind, which requires progress, recycler, refresh and emptyText in that order and throws naming
 * the first one absent.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding {
  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  public final TextView emptyText;
  public final SwipeRefreshLayout root;


  public RefreshListBinding(SwipeRefreshLayout rootView,
      ProgressBar progress, RecyclerView recycler,
      SwipeRefreshLayout refresh, TextView emptyText) {
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
    this.emptyText = emptyText;
    this.root = rootView;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so if the root itself carries the ID
      // refresh, this lookup returns the root and refresh equals root.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout and kept as root, apart from the refresh field
      // found by ID.
      return new RefreshListBinding((SwipeRefreshLayout) rootView, progress, recycler, refresh, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since inflation never attaches the
    // view itself.
    View root = inflater.inflate(R.layout.fragment_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
