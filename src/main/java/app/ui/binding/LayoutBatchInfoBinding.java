/*
 * Wraps the layout_batch_info views: three fact text views and two MaterialButtons under a
 * LinearLayout root. rootView and root hold that same root, which getRoot also returns. Both
 * inflate overloads build the layout and end in bind. bind finds startingDate, activeStudents,
 * language, callUsButton and callUsDialogButton in that order and throws at the first absent one.
 * bind works the same on a copy of this layout already placed inside a larger view tree.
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
 * Batch facts with the call-us buttons, included in fragment_batch_dashboard as batchInfo.
 */
public final class LayoutBatchInfoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView startingDate;

  @NonNull
  public final TextView activeStudents;

  @NonNull
  public final TextView language;

  @NonNull
  public final MaterialButton callUsButton;

  @NonNull
  public final MaterialButton callUsDialogButton;

  public LayoutBatchInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView startingDate, @NonNull TextView activeStudents, @NonNull TextView language, @NonNull MaterialButton callUsButton, @NonNull MaterialButton callUsDialogButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.startingDate = startingDate;
    this.activeStudents = activeStudents;
    this.language = language;
    this.callUsButton = callUsButton;
    this.callUsDialogButton = callUsDialogButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so no parent layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params. The root is added by
    // addView when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_batch_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static LayoutBatchInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break keeps id at the view just tried. If both buttons are missing, only callUsButton
    // is reported, because the lookup of callUsDialogButton is never reached.
    missingId: {
      id = R.id.startingDate;
      TextView startingDate = rootView.findViewById(id);
      if (startingDate == null) {
        break missingId;
      }

      id = R.id.activeStudents;
      TextView activeStudents = rootView.findViewById(id);
      if (activeStudents == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.callUsButton;
      MaterialButton callUsButton = rootView.findViewById(id);
      if (callUsButton == null) {
        break missingId;
      }

      id = R.id.callUsDialogButton;
      MaterialButton callUsDialogButton = rootView.findViewById(id);
      if (callUsDialogButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown instead of the missing-view message.
      return new LayoutBatchInfoBinding((LinearLayout) rootView, startingDate, activeStudents, language, callUsButton, callUsDialogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
