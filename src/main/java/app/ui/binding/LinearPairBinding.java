/*
 * Inflates or binds the dialog_call_us layout, a LinearLayout root with two inner LinearLayouts
 * and two TextViews. inflate creates the tree and calls bind, which finds each child by id and
 * throws on the first absent one. The two text views are exposed twice, as leftText and rightText
 * and as tvFirstNumber and tvSecondNumber.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearPairBinding {

    public final LinearLayout startLayout;
    public final LinearLayout endLayout;
    public final TextView leftText;
    public final TextView rightText;
  public final LinearLayout root;

  public final TextView tvFirstNumber;

  public final TextView tvSecondNumber;


    /**
     * startLayout and endLayout take the views bind finds under those ids; the root is stored in
     * root and returned by getRoot.
     */
    public LinearPairBinding(LinearLayout parent, LinearLayout viewPager, LinearLayout linearPager, TextView textViewLeft, TextView viewLeft) {
        this.startLayout = viewPager;
        this.endLayout = linearPager;
        this.leftText = textViewLeft;
        this.rightText = viewLeft;
    this.root = parent;
    this.tvFirstNumber = textViewLeft;
    this.tvSecondNumber = viewLeft;
    }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static LinearPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.startLayout;
      LinearLayout viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.endLayout;
      LinearLayout linearPager = rootView.findViewById(id);
      if (linearPager == null) {
        break missingId;
      }

      id = R.id.tvFirstNumber;
      TextView textViewLeft = rootView.findViewById(id);
      if (textViewLeft == null) {
        break missingId;
      }

      id = R.id.tvSecondNumber;
      TextView viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast runs only after all four children are found.
      return new LinearPairBinding((LinearLayout) rootView, viewPager, linearPager, textViewLeft, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinearPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is annotated Nullable but must be non-null when attachToParent is true, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.dialog_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
