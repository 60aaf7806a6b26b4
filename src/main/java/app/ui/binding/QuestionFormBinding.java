/*
 * Binds a ScrollView-rooted form with title and description inputs, a subject ChipGroup with five
 * chips, an image preview, an add-image text and a submit MaterialButton. bind requires eleven ids
 * to resolve, in a fixed order, and throws naming the first that does not. The constructor then
 * stores each of the six views it keeps under two names, such as chipGroup and cgSubjectFilter or
 * submitButton and btnSubmit, so either name reaches the same object.
 */
package app.ui.binding;

import com.app.rendalix.R;

import android.view.View;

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
   * Holds the ScrollView root; it is the only field that refers to it.
   */
  public final ScrollView root;

  /**
   * Same EditText as answerInput: bind passes the etPostTitle view in the answerInput position, so
   * both fields are the view with id etPostTitle.
   */
  public final EditText etPostTitle;

  /**
   * Same EditText as questionInput; both are the view with id etPostDesc.
   */
  public final EditText etPostDesc;

  public final ImageView ivPostImage;

  public final MaterialButton btnSubmit;

  /**
   * The TextView also stored as titleText; both are the view with id btnAddImage.
   */
  public final TextView btnAddImage;

  public final ChipGroup cgSubjectFilter;

  /**
   * Parameters are positional; bind fills them with btnAddImage, btnSubmit, cgSubjectFilter, the
   * five chips, then etPostDesc, etPostTitle and ivPostImage at their slots. Swapping two
   * same-typed arguments, such as the two EditTexts, would compile and silently cross the fields.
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
    this.root = rootView;
    this.etPostTitle = answerInput;
    this.etPostDesc = questionInput;
    this.ivPostImage = attachmentImage;
    this.btnSubmit = submitButton;
    this.btnAddImage = titleText;
    this.cgSubjectFilter = chipGroup;
  }

  /**
   * Binds fragment_new_post: title (etPostTitle) and description (etPostDesc) inputs, the subject
   * chips, the image preview, the add-image and submit buttons. The views this class does not keep
   * are passed as null.
   */
  @NonNull
  public static QuestionFormBinding bind(@NonNull View view) {
    int id;
    missingId:
    {
      id = R.id.btnAddImage;
      TextView btnAddImage = view.findViewById(id);
      if (btnAddImage == null) break missingId;
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = view.findViewById(id);
      if (btnSubmit == null) break missingId;
      id = R.id.cgSubjectFilter;
      ChipGroup cgSubjectFilter = view.findViewById(id);
      if (cgSubjectFilter == null) break missingId;
      // Each of the five chips must be present for bind to succeed; chipMaths through
      // chipSocialScience go to chip1 through chip5 in the constructor.
      id = R.id.chipMaths;
      Chip chipMaths = view.findViewById(id);
      if (chipMaths == null) break missingId;
      id = R.id.chipScience;
      Chip chipScience = view.findViewById(id);
      if (chipScience == null) break missingId;
      id = R.id.chipPhysics;
      Chip chipPhysics = view.findViewById(id);
      if (chipPhysics == null) break missingId;
      id = R.id.chipChemistry;
      Chip chipChemistry = view.findViewById(id);
      if (chipChemistry == null) break missingId;
      id = R.id.chipSocialScience;
      Chip chipSocialScience = view.findViewById(id);
      if (chipSocialScience == null) break missingId;
      id = R.id.etPostDesc;
      EditText etPostDesc = view.findViewById(id);
      if (etPostDesc == null) break missingId;
      id = R.id.etPostTitle;
      EditText etPostTitle = view.findViewById(id);
      if (etPostTitle == null) break missingId;
      id = R.id.ivPostImage;
      ImageView ivPostImage = view.findViewById(id);
      if (ivPostImage == null) break missingId;
      // The cast requires the bound root to be a ScrollView.
      return new QuestionFormBinding((ScrollView) view, btnAddImage, btnSubmit, cgSubjectFilter,
          chipMaths, chipScience, chipPhysics, chipChemistry, chipSocialScience, null, etPostDesc,
          etPostTitle, null, null, null, ivPostImage, null, null);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
