/*
 * Binds fragment_buy_classes, a ConstraintLayout with one RecyclerView. inflate builds it, and
 * bind finds the list under the rvClassPacks id, throwing with that id's name if it is absent.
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

/**
 * Binding for a screen with a single RecyclerView container.
 */
public final class RecyclerBinding2 {
    @NonNull
    public final RecyclerView list;
  public final ConstraintLayout root;

  /**
   * This is the same RecyclerView as list, assigned from the one constructor argument.
   */
  public final RecyclerView rvClassPacks;


    public RecyclerBinding2(@NonNull ConstraintLayout root,
                            @NonNull RecyclerView list) {
        this.list = list;
    this.root = root;
    this.rvClassPacks = list;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static RecyclerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so its failure is the only path to the throw.
      id = R.id.rvClassPacks;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new RecyclerBinding2((ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_buy_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
