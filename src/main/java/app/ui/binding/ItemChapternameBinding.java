/*
 * Keeps references to the views of one chapter row from R.layout.item_chaptername: the
 * LinearLayout root and its titleText. inflate builds the tree and passes it to bind. bind looks
 * up titleText and, if it is absent, throws with the id in the message.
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
 * One chapter bullet of the batch syllabus.
 */
public final class ItemChapternameBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootView, root and rootLayout are the same layout object, so any of them can be used.
   */
  public ItemChapternameBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.root = rootView;
    this.titleText = titleText;
    this.rootLayout = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapternameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapternameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the root its layout params
    // from parent without adding it twice. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chaptername, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ItemChapternameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemChapternameBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
