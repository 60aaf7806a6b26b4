package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * text4 is a TextView. textView35 is a MaterialButton despite its name.
 */
public final class TextButtonBinding {
  public final TextView text4;

  public final MaterialButton textView35;

  public TextButtonBinding(ConstraintLayout rootView, TextView text4,
      MaterialButton textView35) {
    this.text4 = text4;
    this.textView35 = textView35;
  }
}
