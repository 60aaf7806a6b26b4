/*
 * Binds a CardView-rooted layout with a circular avatar and two text views, nameText and roleText.
 * bind resolves avatar, nameText and roleText in that order and throws naming the first missing
 * one; the card is exposed as both rootView and root.
 */
package app.ui.binding;

import com.app.rendalix.R;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  public final CardView root;

  public ProfileCardBinding(@NonNull CardView rootView, @NonNull CircleImageView avatar,
      @NonNull TextView nameText, @NonNull TextView roleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.roleText = roleText;
    this.root = rootView;
  }

  /**
   * Binds item_reply: the author's avatar and name, and the reply text in roleText.
   */
  @NonNull
  public static ProfileCardBinding bind(@NonNull View view) {
    int id;
    // Each null check leaves the block with id naming that view; a layout lacking roleText yields
    // a message built from the resource name of R.id.roleText.
    missingId:
    {
      id = R.id.avatar;
      CircleImageView avatar = view.findViewById(id);
      if (avatar == null) break missingId;
      id = R.id.nameText;
      TextView nameText = view.findViewById(id);
      if (nameText == null) break missingId;
      id = R.id.roleText;
      TextView roleText = view.findViewById(id);
      if (roleText == null) break missingId;
      // The root must be a CardView or this cast throws ClassCastException.
      return new ProfileCardBinding((CardView) view, avatar, nameText, roleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
