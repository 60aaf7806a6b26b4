/*
 * Holds a ConstraintLayout root with one text view and one Material button, which bind finds under
 * IDs text4 and textView35; a missing ID ends binding with a NullPointerException naming it.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class TextButtonBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final MaterialButton button;

  public final TextView text4;

  public final MaterialButton textView35;

  public TextButtonBinding(ConstraintLayout rootView, TextView text4,
      MaterialButton textView35) {
        this.root = rootView;
        // text and button alias text4 and textView35; the ID textView35 must resolve to a
        // MaterialButton, so the cast requires that type.
        this.text = text4;
        this.button = textView35;
    this.text4 = text4;
    this.textView35 = textView35;
  }

    public static TextButtonBinding bind(View view) {
        // The zero start never reaches the message, since id is set before each break.
        int id = 0;
        missingId:
        {
            id = R.id.text4;
            TextView v0 = view.findViewById(id);
            if (v0 == null) break missingId;
            id = R.id.textView35;
            MaterialButton v1 = view.findViewById(id);
            if (v1 == null) break missingId;
            TextButtonBinding binding = new TextButtonBinding((ConstraintLayout) view, v0, v1);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
