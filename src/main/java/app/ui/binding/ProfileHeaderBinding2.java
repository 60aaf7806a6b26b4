package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.app.rendalix.R;

/**
 * Header views for avatar, name and a second line of text, all final once constructed.
 * Used by the
 * intro pages (layout fragment_intro_pager): avatar is the slide animation, subtitle the heading
 * and title the text under it.
 */
public final class ProfileHeaderBinding2 {
  public final ImageView ivAvatar;

  public final TextView tvName;

  public final TextView tvSub;

  public final LottieAnimationView avatar;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The root is a ConstraintLayout with a Guideline as divider.
   */
  public ProfileHeaderBinding2(ConstraintLayout rootView,
      Guideline divider, ImageView ivAvatar, TextView tvName,
      TextView tvSub) {
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.avatar = (LottieAnimationView) ivAvatar;
    this.subtitle = tvName;
    this.title = tvSub;
  }

  public static ProfileHeaderBinding2 bind(View view) {
    int id;
    missingId:
    {
      id = R.id.divider;
      Guideline divider = (Guideline) view.findViewById(id);
      if (divider == null) break missingId;
      id = R.id.avatar;
      LottieAnimationView avatar = (LottieAnimationView) view.findViewById(id);
      if (avatar == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = (TextView) view.findViewById(id);
      if (subtitle == null) break missingId;
      id = R.id.title;
      TextView title = (TextView) view.findViewById(id);
      if (title == null) break missingId;
      return new ProfileHeaderBinding2((ConstraintLayout) view, divider, avatar, subtitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
