/*
 * Holds typed references to one item_top_performer row: rank text, profile image, name and score.
 * inflate creates the row and hands its root to bind. bind finds the four children in that order
 * and wraps them with the LinearLayout root, and a missing child stops it with an exception naming
 * that child's ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.rendalix.R;

/**
 * One row of the top performers list.
 */
public final class ItemTopPerformerBinding {
  public final LinearLayout root;

  public final TextView tvrank;

  public final ImageView ivProfile;

  public final TextView tvName;

  public final TextView tvScore;

  public ItemTopPerformerBinding(LinearLayout root, TextView tvrank, ImageView ivProfile, TextView tvName, TextView tvScore) {
    this.root = root;
    this.tvrank = tvrank;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  public static ItemTopPerformerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The row is added to it afterwards when attachToParent is
    // true, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_top_performer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static ItemTopPerformerBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still holds the one that failed. For
    // example, if tvName is absent the message names tvName, and tvScore is never looked up.
    missingId: {
      id = R.id.tvrank;
      TextView tvrank = (TextView) rootView.findViewById(id);
      if (tvrank == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = (ImageView) rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // This cast fails unless the row's root is a LinearLayout.
      return new ItemTopPerformerBinding((LinearLayout) rootView, tvrank, ivProfile, tvName, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
