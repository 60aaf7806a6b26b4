/*
 * Keeps the submit button and three text input fields of a form. The constructor also receives the
 * root layout, a logo image and the three TextInputLayout wrappers, but stores none of them, so
 * only the button and the inputs can be reached from a binding.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormInputBinding {
  public final @NonNull MaterialButton submitButton;

  public final @NonNull TextInputEditText firstInput;

  public final @NonNull TextInputEditText secondInput;

  public final @NonNull TextInputEditText thirdInput;

  public FormInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText firstInput,
      @NonNull TextInputEditText secondInput, @NonNull TextInputEditText thirdInput,
      @NonNull ImageView logoImage, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputLayout secondLayout, @NonNull TextInputLayout thirdLayout) {
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
  }
}
