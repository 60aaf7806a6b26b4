/*
 * Wraps layout_call_us: start date, active students and language text views plus two call buttons
 * under a LinearLayout root. rootView and root hold that same root, and getRoot returns it. Either
 * inflate overload builds the layout and passes it to bind. bind resolves the five children in
 * order and throws, naming the ID, at the first one missing, and it also serves when the layout is
 * already part of a larger view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * Batch facts (start date, active students, language) with the call-us buttons, included in fragment_batch as callUsLayout.
 */
public final class LayoutCallUsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView startingDateText;

  @NonNull
  public final TextView activeStudentsText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final MaterialButton callUsButton;

  @NonNull
  public final MaterialButton callUsFooterButton;

  public LayoutCallUsBinding(@NonNull LinearLayout rootView, @NonNull TextView startingDateText, @NonNull TextView activeStudentsText, @NonNull TextView languageText, @NonNull MaterialButton callUsButton, @NonNull MaterialButton callUsFooterButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.startingDateText = startingDateText;
    this.activeStudentsText = activeStudentsText;
    this.languageText = languageText;
    this.callUsButton = callUsButton;
    this.callUsFooterButton = callUsFooterButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is consulted only for layout params here. Attaching happens through addView when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static LayoutCallUsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one failure path: a break jumps past the return
    // with id still set. For example, id holds languageText when the first two text views exist
    // but the third does not.
    missingId: {
      id = R.id.startingDateText;
      TextView startingDateText = rootView.findViewById(id);
      if (startingDateText == null) {
        break missingId;
      }

      id = R.id.activeStudentsText;
      TextView activeStudentsText = rootView.findViewById(id);
      if (activeStudentsText == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.callUsButton;
      MaterialButton callUsButton = rootView.findViewById(id);
      if (callUsButton == null) {
        break missingId;
      }

      id = R.id.callUsFooterButton;
      MaterialButton callUsFooterButton = rootView.findViewById(id);
      if (callUsFooterButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutCallUsBinding((LinearLayout) rootView, startingDateText, activeStudentsText, languageText, callUsButton, callUsFooterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
