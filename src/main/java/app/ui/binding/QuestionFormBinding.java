package app.ui.binding;

import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Views of a form rooted at a ScrollView. Only the six fields below are reachable after
 * construction.
 */
public final class QuestionFormBinding {
  @NonNull
  public final EditText answerInput;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText questionInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Many arguments share a type (five Chips, two EditTexts, several ImageViews), so keep call
   * sites in this exact order. A swap compiles but binds the wrong view.
   */
  public QuestionFormBinding(@NonNull ScrollView rootView, @NonNull TextView titleText,
      @NonNull MaterialButton submitButton, @NonNull ChipGroup chipGroup, @NonNull Chip chip1,
      @NonNull Chip chip2, @NonNull Chip chip3, @NonNull Chip chip4, @NonNull Chip chip5,
      @NonNull ConstraintLayout mainLayout, @NonNull EditText questionInput,
      @NonNull EditText answerInput, @NonNull HorizontalScrollView chipScrollView,
      @NonNull ImageView ivChip1, @NonNull ImageView ivChip2, @NonNull ImageView attachmentImage,
      @NonNull TableRow tableRow, @NonNull TextView textView) {
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.chipGroup = chipGroup;
    this.questionInput = questionInput;
    this.answerInput = answerInput;
    this.attachmentImage = attachmentImage;
  }
}
