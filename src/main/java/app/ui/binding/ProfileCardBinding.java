package app.ui.binding;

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

  /**
   * nameText comes before roleText. Both are TextViews, so a reversed call compiles and shows each
   * string in the other's view.
   */
  public ProfileCardBinding(@NonNull CardView rootView, @NonNull CircleImageView avatar,
      @NonNull TextView nameText, @NonNull TextView roleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.roleText = roleText;
  }
}
