/*
 * Binds root_only. inflate builds the layout, and bind requires a titleText TextView under the
 * root, but only the root ConstraintLayout is kept.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.app.rendalix.R;

/**
 * Binding for a root-only layout with a title view.
 */
public final class RootOnlyBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * titleText is required only as proof that the layout has it; the constructor drops it.
     */
    public RootOnlyBinding(@NonNull ConstraintLayout root,
                           @NonNull TextView titleText) {
        this.root = root;
    }

  @NonNull
  public static RootOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.root_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, the break skips the return and the error names the titleText
      // id.
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      return new RootOnlyBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
