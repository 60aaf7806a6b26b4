/*
 * Gives typed access to the dialog_test_instructions views: three detail text views, an
 * instructions text, and back and start buttons under a LinearLayout root. inflate creates the
 * tree detached, optionally adds it to parent, then hands it to bind. bind resolves six ids in a
 * fixed order and returns the holder only when all six are found; otherwise it throws
 * NullPointerException naming the first gap.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the test instructions dialog. btnStart stays disabled until the countdown ends.
 */
public final class DialogTestInstructionsBinding {
  /**
   * The inflated view itself, cast to LinearLayout in bind; unlike the other fields it is not
   * looked up by id.
   */
  public final LinearLayout root;

  public final TextView tvTitle;

  public final TextView tvTotalQs;

  public final TextView tvDuration;

  public final TextView tvInstructions;

  public final MaterialButton btnBack;

  public final MaterialButton btnStart;

  public DialogTestInstructionsBinding(LinearLayout root, TextView tvTitle, TextView tvTotalQs, TextView tvDuration, TextView tvInstructions, MaterialButton btnBack, MaterialButton btnStart) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvTotalQs = tvTotalQs;
    this.tvDuration = tvDuration;
    this.tvInstructions = tvInstructions;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
  }

  /**
   * The inflated root, not parent, is what inflate returns with false and what bind casts; a true
   * attachToParent with a null parent throws at addView.
   */
  public static DialogTestInstructionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_test_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static DialogTestInstructionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      // The explicit cast makes a view of the wrong class fail here with ClassCastException,
      // before any later id is checked.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalQs;
      TextView tvTotalQs = (TextView) rootView.findViewById(id);
      if (tvTotalQs == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = (TextView) rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = (MaterialButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnStart;
      MaterialButton btnStart = (MaterialButton) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      return new DialogTestInstructionsBinding((LinearLayout) rootView, tvTitle, tvTotalQs, tvDuration, tvInstructions, btnBack, btnStart);
    }
    // Example: if tvTitle, tvTotalQs and tvDuration are found but tvInstructions is not, id still
    // holds R.id.tvInstructions here, so the message ends with that entry name; btnBack and
    // btnStart are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
