package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Input screen with one TextInputEditText and the MaterialButton that acts on it.
 */
public final class InputFormBinding {
  public final MaterialButton btnAction;

  public final TextInputEditText etInput;

  /**
   * Top and bottom Guidelines position the input between them.
   */
  public InputFormBinding(ConstraintLayout rootView,
      MaterialButton btnAction, TextInputEditText etInput,
      Guideline guideBottom, Guideline guideTop,
      TextInputLayout tilInput, TextView tvApPassHint) {
    this.btnAction = btnAction;
    this.etInput = etInput;
  }
}
