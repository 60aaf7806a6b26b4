/*
 * Holds the two text views of layout_joining_info, instructions and joinLink, with the
 * LinearLayout root stored as both rootView and root and returned by getRoot. Both inflate
 * overloads create the layout and call bind. bind checks instructions and then joinLink, and
 * throws naming whichever is missing first.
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

/**
 * How to join the batch classes: the instructions and the join link, included in fragment_batch_dashboard as joiningInfo.
 */
public final class LayoutJoiningInfoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView joinLink;

  public LayoutJoiningInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView instructions, @NonNull TextView joinLink) {
    this.rootView = rootView;
    this.root = rootView;
    this.instructions = instructions;
    this.joinLink = joinLink;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoiningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoiningInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. The root is added to it afterwards when attachToParent
    // is true, so parent must not be null then.
    View root = inflater.inflate(R.layout.layout_joining_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static LayoutJoiningInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.instructions;
      // If instructions is absent, the method breaks here and joinLink is never looked up, so the
      // message names only instructions.
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.joinLink;
      TextView joinLink = rootView.findViewById(id);
      if (joinLink == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new LayoutJoiningInfoBinding((LinearLayout) rootView, instructions, joinLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
