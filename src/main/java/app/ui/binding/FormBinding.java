/*
 * Holds the views of a form inside a ScrollView: two text lines, an input field, an image, a
 * button and a label. bind finds six IDs and passes them into constructor slots named differently,
 * and the constructor stores each view under both its slot name and a second name.
 */
package app.ui.binding;

import com.app.rendalix.R;

import android.view.View;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding {
  public final TextView btn1;

  public final MaterialButton btnPickImages;

  public final TextInputEditText etResponse;

  public final ImageView imgCrispGround4;

  public final TextView text2;

  public final TextView text3;

  public final ScrollView root;

  public final TextView helperText;

  public final TextView errorText;

  public final TextInputEditText input;

  public final ImageView icon;

  public final MaterialButton submitButton;

  public final TextView label;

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
    this.root = rootView;
    // Each alias pairs with one slot: helperText is text2, errorText text3, input etResponse, icon
    // imgCrispGround4, submitButton btnPickImages and label btn1.
    this.helperText = text2;
    this.errorText = text3;
    this.input = etResponse;
    this.icon = imgCrispGround4;
    this.submitButton = btnPickImages;
    this.label = btn1;
  }

  /**
   * Binds fragment_new_answer: the post title (helperText) and text (errorText), the answer
   * input, the attached image preview (icon), the send button and the attach label. The views this
   * class does not keep are passed as null.
   */
  public static FormBinding bind(View view) {
    int id;
    missingId:
    {
      // Lookup order is label, submitButton, input, icon, helperText, errorText; if two are
      // absent, the exception names whichever comes first in this order.
      id = R.id.label;
      TextView label = view.findViewById(id);
      if (label == null) break missingId;
      id = R.id.submitButton;
      MaterialButton submitButton = view.findViewById(id);
      if (submitButton == null) break missingId;
      id = R.id.input;
      TextInputEditText input = view.findViewById(id);
      if (input == null) break missingId;
      id = R.id.icon;
      ImageView icon = view.findViewById(id);
      if (icon == null) break missingId;
      id = R.id.helperText;
      TextView helperText = view.findViewById(id);
      if (helperText == null) break missingId;
      id = R.id.errorText;
      TextView errorText = view.findViewById(id);
      if (errorText == null) break missingId;
      // Positional mapping sends label to btn1 and submitButton to btnPickImages, so the field
      // label and btn1 are both the view with ID label; the root must be a ScrollView or the cast
      // throws.
      return new FormBinding((ScrollView) view, label, submitButton, null, null, input, null,
          icon, null, null, helperText, errorText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
