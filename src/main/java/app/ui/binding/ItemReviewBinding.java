/*
 * Gives direct access to the views of one review card from R.layout.item_review. These are the
 * MaterialCardView root, the board, reviewTitle and userName texts, and userProfile, a nested
 * MaterialCardView holding userProfileImage. inflate builds the tree and bind resolves the five
 * children in order. bind builds the binding only when every child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.rendalix.R;
import com.google.android.material.card.MaterialCardView;

/**
 * One student review card of the batch reviews banner.
 */
public final class ItemReviewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView board;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final MaterialCardView userProfile;

  @NonNull
  public final ImageView userProfileImage;

  /**
   * root is the same card as rootView; userProfile is a separate card found by its own id.
   */
  public ItemReviewBinding(@NonNull MaterialCardView rootView, @NonNull TextView board, @NonNull TextView reviewTitle, @NonNull TextView userName, @NonNull MaterialCardView userProfile, @NonNull ImageView userProfileImage) {
    this.rootView = rootView;
    this.root = rootView;
    this.board = board;
    this.reviewTitle = reviewTitle;
    this.userName = userName;
    this.userProfile = userProfile;
    this.userProfileImage = userProfileImage;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so the view is added once. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.board;
      TextView board = rootView.findViewById(id);
      if (board == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = rootView.findViewById(id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // userProfile is checked before userProfileImage, so if both are absent the message names
      // userProfile.
      id = R.id.userProfile;
      MaterialCardView userProfile = rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      ImageView userProfileImage = rootView.findViewById(id);
      if (userProfileImage == null) {
        break missingId;
      }

      // Both the root and userProfile are MaterialCardViews. The root cast throws
      // ClassCastException if the layout root is another type.
      return new ItemReviewBinding((MaterialCardView) rootView, board, reviewTitle, userName, userProfile, userProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
