/*
 * Binds a feedback form under a ConstraintLayout root: a submit button, a text input, a smiley
 * rating, the input's TextInputLayout and an error text. bind looks them up in that order. It
 * returns a binding only when all five exist, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hsalf.smileyrating.SmileyRating;
import android.view.View;
import com.app.rendalix.R;

public final class FeedbackBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final SmileyRating ratingView;

  public FeedbackBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText inputField,
      @NonNull SmileyRating ratingView, @NonNull TextInputLayout textLayout,
      @NonNull TextView errorText) {
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.ratingView = ratingView;
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitButton;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.inputField;
      TextInputEditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }
      id = R.id.ratingView;
      SmileyRating ratingView = rootView.findViewById(id);
      if (ratingView == null) {
        break missingId;
      }
      // textLayout and errorText must also be present; a layout lacking textLayout fails here even
      // when the input field was found.
      id = R.id.textLayout;
      TextInputLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }
      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout; a root of another type raises ClassCastException.
      return new FeedbackBinding((ConstraintLayout) rootView, submitButton, inputField, ratingView, textLayout, errorText);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
