/*
 * Wraps one course details row from R.layout.item_coursedetails: a LinearLayout root holding
 * messageText. The inflate overloads create the tree. bind then finds messageText by id and either
 * returns the binding or throws NullPointerException with the id's resource name.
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
 * One bullet of the batch course details.
 */
public final class ItemCoursedetailsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The root layout is stored three times, as rootView, root and rootLayout.
   */
  public ItemCoursedetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.root = rootView;
    this.messageText = messageText;
    this.rootLayout = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coursedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ItemCoursedetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // messageText is the only child checked, so a missing messageText is the only way to reach
      // the throw below.
      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new ItemCoursedetailsBinding((LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
