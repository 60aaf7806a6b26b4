package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Form with an image picker button and a response input field. btn1 is a TextView, not a button
 * type.
 */
public final class FormBinding {
  public final TextView btn1;

  public final MaterialButton btnPickImages;

  /**
   * etResponse is the TextInputEditText to read the typed response from.
   */
  public final TextInputEditText etResponse;

  public final ImageView imgCrispGround4;

  public final TextView text2;

  public final TextView text3;

  /**
   * The root is a ScrollView, so the whole form scrolls together.
   */
  public FormBinding(ScrollView rootView, TextView btn1,
      MaterialButton btnPickImages, ConstraintLayout cl1,
      ConstraintLayout cl2, TextInputEditText etResponse,
      ImageView img3, ImageView imgCrispGround4,
      TableRow tableRow1, TableRow tableRow3, TextView text2,
      TextView text3) {
    this.btn1 = btn1;
    this.btnPickImages = btnPickImages;
    this.etResponse = etResponse;
    this.imgCrispGround4 = imgCrispGround4;
    this.text2 = text2;
    this.text3 = text3;
  }
}
