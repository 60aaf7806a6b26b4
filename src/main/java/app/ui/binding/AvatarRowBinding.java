package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.app.rendalix.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row with a name, a review text and ivInitial, an ImageView.
 */
public final class AvatarRowBinding {
  public final ConstraintLayout root;

  public final ImageView ivInitial;

  public final TextView tvName;

  public final TextView tvReview;
  /**
   * The same view as ivInitial, under the name other callers use.
   */
  public final ImageView avatar;

  /**
   * The same view as tvName, under the name other callers use.
   */
  public final TextView name;

  /**
   * The same view as tvReview, under the name other callers use.
   */
  public final TextView detail;


  /**
   * root is the row container that callers attach listeners to.
   */
  public AvatarRowBinding(ConstraintLayout root,
      ImageView ivAvatar, ImageView ivInitial, TextView tvName,
      TextView tvReview) {
    this.root = root;
    this.ivInitial = ivInitial;
    this.tvName = tvName;
    this.tvReview = tvReview;
    this.avatar = this.ivInitial;
    this.name = this.tvName;
    this.detail = this.tvReview;
  }

  public static AvatarRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static AvatarRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = (TextView) rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      return new AvatarRowBinding((ConstraintLayout) rootView, null, ivThumbnail, tvName, tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
