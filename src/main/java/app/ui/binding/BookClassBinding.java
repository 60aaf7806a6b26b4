/*
 * Holds typed references to the views of the booking form so calling code can read the user's
 * choices and handle the button without repeated id lookups. Only bind is offered. It takes an
 * already inflated root, looks up each of the eighteen child views by id in a fixed order, and
 * passes them to the constructor, which stores them in final fields. A missing id ends the lookup
 * at once and raises an exception that names that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hootsuite.nachos.NachoTextView;

/**
 * The class booking form (fragment_book_class): session type and language choices, chapters (chips for a doubt session, a list for a study session), a description and the book button, with a waiting animation.
 */
public final class BookClassBinding {
  /**
   * The class keeps no separate rootView field and has no getRoot, so callers reach the root
   * through this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Looked up from the root like every other view; nothing here checks that it sits inside
   * radioGroup.
   */
  @NonNull
  public final RadioButton rbDoubt;

  @NonNull
  public final RadioButton rbStudy;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbHindi;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NachoTextView nachoTextView;

  @NonNull
  public final LinearLayout chapterLayout;

  @NonNull
  public final Spinner chapterSpinner;

  @NonNull
  public final AutoCompleteTextView chapterInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * Stores each argument unchanged. rootView becomes root, and every other argument keeps its own
   * name.
   */
  public BookClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimation,
      @NonNull TextView textView52,
      @NonNull TextView textView73,
      @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbDoubt,
      @NonNull RadioButton rbStudy,
      @NonNull TextView textView74,
      @NonNull RadioGroup radioGroup2,
      @NonNull RadioButton rbEnglish,
      @NonNull RadioButton rbHindi,
      @NonNull LinearLayout linearLayout,
      @NonNull NachoTextView nachoTextView,
      @NonNull LinearLayout chapterLayout,
      @NonNull Spinner chapterSpinner,
      @NonNull AutoCompleteTextView chapterInput,
      @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputEditText descriptionInput,
      @NonNull MaterialButton btnPay) {
    this.root = rootView;
    this.lottieAnimation = lottieAnimation;
    this.textView52 = textView52;
    this.textView73 = textView73;
    this.radioGroup = radioGroup;
    this.rbDoubt = rbDoubt;
    this.rbStudy = rbStudy;
    this.textView74 = textView74;
    this.radioGroup2 = radioGroup2;
    this.rbEnglish = rbEnglish;
    this.rbHindi = rbHindi;
    this.linearLayout = linearLayout;
    this.nachoTextView = nachoTextView;
    this.chapterLayout = chapterLayout;
    this.chapterSpinner = chapterSpinner;
    this.chapterInput = chapterInput;
    this.textInputLayout = textInputLayout;
    this.descriptionInput = descriptionInput;
    this.btnPay = btnPay;
  }

  @NonNull
  public static BookClassBinding bind(@NonNull View rootView) {
    // Remembers the id under test so the code after the block can name whichever view was not
    // found.
    int id;
    // A null from any lookup breaks out of this block and skips the constructor call. Reaching the
    // return means all eighteen views were found.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. With both
      // rbHindi and btnPay gone, only rbHindi is named, because the search stops at the first
      // failure.
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }
      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }
      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }
      id = R.id.rbDoubt;
      RadioButton rbDoubt = rootView.findViewById(id);
      if (rbDoubt == null) {
        break missingId;
      }
      id = R.id.rbStudy;
      RadioButton rbStudy = rootView.findViewById(id);
      if (rbStudy == null) {
        break missingId;
      }
      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }
      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }
      id = R.id.rbEnglish;
      RadioButton rbEnglish = rootView.findViewById(id);
      if (rbEnglish == null) {
        break missingId;
      }
      id = R.id.rbHindi;
      RadioButton rbHindi = rootView.findViewById(id);
      if (rbHindi == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.nachoTextView;
      NachoTextView nachoTextView = rootView.findViewById(id);
      if (nachoTextView == null) {
        break missingId;
      }
      id = R.id.chapterLayout;
      LinearLayout chapterLayout = rootView.findViewById(id);
      if (chapterLayout == null) {
        break missingId;
      }
      id = R.id.chapterSpinner;
      Spinner chapterSpinner = rootView.findViewById(id);
      if (chapterSpinner == null) {
        break missingId;
      }
      id = R.id.chapterInput;
      AutoCompleteTextView chapterInput = rootView.findViewById(id);
      if (chapterInput == null) {
        break missingId;
      }
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }
      id = R.id.descriptionInput;
      TextInputEditText descriptionInput = rootView.findViewById(id);
      if (descriptionInput == null) {
        break missingId;
      }
      id = R.id.btnPay;
      MaterialButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }
      // The cast assumes the root passed in is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new BookClassBinding((ConstraintLayout) rootView, lottieAnimation, textView52, textView73, radioGroup, rbDoubt, rbStudy, textView74, radioGroup2, rbEnglish, rbHindi, linearLayout, nachoTextView, chapterLayout, chapterSpinner, chapterInput, textInputLayout, descriptionInput, btnPay);
    }
    // Converts the numeric id to its resource name for the message, for example a name ending in
    // id/chapterSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null binding, so bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
