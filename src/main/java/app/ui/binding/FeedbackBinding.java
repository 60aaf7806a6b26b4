package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hsalf.smileyrating.SmileyRating;

/**
 * Feedback form with a SmileyRating, a text input and a submit button, rooted in a
 * ConstraintLayout. inputField is the TextInputEditText itself, so typed text is read from it and
 * not from the surrounding TextInputLayout.
 */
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
}
