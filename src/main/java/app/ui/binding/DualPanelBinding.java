/*
 * Binds the layout bottom_sheet_submit_assign. inflate builds it and calls bind, which finds a
 * close button and two LinearLayout panels by id and throws naming the first one absent. The
 * button must be present, but only the root and both panels are kept.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a two-panel layout.
 */
public final class DualPanelBinding {
    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;
  public final ConstraintLayout root;


    /**
     * button is checked by bind and then discarded here.
     */
    public DualPanelBinding(@NonNull ConstraintLayout root,
                            @NonNull Button button,
                            @NonNull LinearLayout leftPanel,
                            @NonNull LinearLayout rightPanel) {
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    this.root = root;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static DualPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up under the btnClose id even though no field keeps it, so a layout
      // without that id still fails.
      id = R.id.btnClose;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      LinearLayout leftPanel = rootView.findViewById(id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = rootView.findViewById(id);
      if (rightPanel == null) {
        break missingId;
      }

      return new DualPanelBinding((ConstraintLayout) rootView, button, leftPanel, rightPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DualPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the view is not added twice. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_submit_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
