/*
 * Gives typed access to the single text view of an item_test_remark row. inflate creates the row,
 * and bind checks that tvRemark exists before wrapping it together with the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.rendalix.R;

/**
 * One personalized remark.
 */
public final class ItemTestRemarkBinding {
  public final LinearLayout root;

  public final TextView tvRemark;

  public ItemTestRemarkBinding(LinearLayout root, TextView tvRemark) {
    this.root = root;
    this.tvRemark = tvRemark;
  }

  public static ItemTestRemarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the row stays
    // detached. addView then attaches it only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_test_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static ItemTestRemarkBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvRemark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw.
      return new ItemTestRemarkBinding((LinearLayout) rootView, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
