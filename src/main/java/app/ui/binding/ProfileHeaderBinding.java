/*
 * Holds the views of a profile header: two toolbars, an info container, a content layout, avatar,
 * cover and badge images, and name, role and email texts. The constructor stores each argument
 * except extraImage. There is no lookup method and no root field here, so callers must build the
 * instance from views they have already found.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding {
  public final @NonNull Toolbar appBar;

  public final @NonNull LinearLayout infoContainer;

  public final @NonNull ConstraintLayout contentLayout;

  public final @NonNull CircleImageView avatarImage;

  public final @NonNull ImageView coverImage;

  public final @NonNull ImageView badgeImage;

  public final @NonNull Toolbar toolbar;

  public final @NonNull TextView nameText;

  public final @NonNull TextView roleText;

  public final @NonNull TextView emailText;

  /**
   * appBar and toolbar are separate parameters of the same Toolbar type. Passing them in the wrong
   * order would still compile and swap the two fields.
   */
  public ProfileHeaderBinding(@NonNull Toolbar appBar, @NonNull LinearLayout infoContainer,
      @NonNull ImageView extraImage, @NonNull ConstraintLayout contentLayout,
      @NonNull CircleImageView avatarImage, @NonNull ImageView coverImage,
      @NonNull ImageView badgeImage, @NonNull Toolbar toolbar, @NonNull TextView nameText,
      @NonNull TextView roleText, @NonNull TextView emailText) {
    this.appBar = appBar;
    this.infoContainer = infoContainer;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.roleText = roleText;
    this.emailText = emailText;
  }
}
