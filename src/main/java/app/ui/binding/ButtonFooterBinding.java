/*
 * Wraps the button_footer layout: inflate builds the view tree and hands it to bind, which finds
 * the button with ID btnQuestion and returns a holder exposing the root and that button, or throws
 * naming the missing ID.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonFooterBinding {
  public final ConstraintLayout root;

  public final MaterialButton button;

  public ButtonFooterBinding(ConstraintLayout root,
      MaterialButton button) {
    this.root = root;
    this.button = button;
  }

  public static ButtonFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view;
    // the next step adds it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.button_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static ButtonFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnQuestion;
      MaterialButton button = (MaterialButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      return new ButtonFooterBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
