/*
 * Binds fragment_new_complaint, a ConstraintLayout holding an action button and a text input.
 * inflate creates the tree unattached, optionally adds it to the parent and calls bind, which
 * checks six IDs in order and throws naming the first missing. Only the button and the input are
 * stored, each under two names.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding {
  public final MaterialButton btnAction;

  public final TextInputEditText etInput;
  public final ConstraintLayout root;

  public final MaterialButton submitButton;

  public final TextInputEditText input;


  public InputFormBinding(ConstraintLayout rootView,
      MaterialButton btnAction, TextInputEditText etInput,
      Guideline guideBottom, Guideline guideTop,
      TextInputLayout tilInput, TextView tvApPassHint) {
    this.btnAction = btnAction;
    this.etInput = etInput;
    this.root = rootView;
    // submitButton aliases btnAction and input aliases etInput, so callers using either name
    // affect the same view.
    this.submitButton = btnAction;
    this.input = etInput;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etInput;
      TextInputEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The two guidelines, the input layout and the hint text are required by bind even though no
      // field keeps them, so removing any of them from the layout makes binding fail.
      id = R.id.guideBottom;
      Guideline guideBottom = rootView.findViewById(id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.tilInput;
      TextInputLayout tilInput = rootView.findViewById(id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.tvApPassHint;
      TextView tvApPassHint = rootView.findViewById(id);
      if (tvApPassHint == null) {
        break missingId;
      }

      return new InputFormBinding((ConstraintLayout) rootView, btnAction, etInput, guideBottom, guideTop, tilInput, tvApPassHint);
    }
    // For example, if the layout lacks tilInput, id still holds R.id.tilInput here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
