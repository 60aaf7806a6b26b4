/*
 * Binds a layout made of one LinearLayout, exposed through both container and root as the same
 * object. inflate creates the layout and passes it to bind, and getRoot returns that same view.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ContainerBinding {
  @NonNull
  public final LinearLayout container;
  public final LinearLayout root;


  public ContainerBinding(@NonNull LinearLayout container) {
    this.container = container;
    this.root = container;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The root is the only view of this layout.
   */
  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // No lookup runs, so no missing-id exception can arise here; a rootView that is not a
    // LinearLayout throws ClassCastException instead.
    return new ContainerBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
