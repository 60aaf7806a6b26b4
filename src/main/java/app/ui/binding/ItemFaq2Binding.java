/*
 * Collects the views of one FAQ row from R.layout.item_faq2: the LinearLayout root, an inner
 * container, titleText, iconImage, and badgeLayout holding subtitleText. The inflate overloads
 * create the tree and call bind. bind resolves the five children in order and throws on the first
 * one missing. The returned binding lets callers reach each view without further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.rendalix.R;

/**
 * One FAQ row on a dark background: the question with an arrow icon, and the answer inside badgeLayout, shown while expanded.
 */
public final class ItemFaq2Binding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * rootView and root are one object; container is a separate child found by its own id.
   */
  public ItemFaq2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull LinearLayout badgeLayout, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.root = rootView;
    this.container = container;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.badgeLayout = badgeLayout;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaq2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaq2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so the view is added once. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_faq2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ItemFaq2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // badgeLayout is checked before subtitleText, so if both are absent the message names
      // badgeLayout.
      id = R.id.badgeLayout;
      LinearLayout badgeLayout = rootView.findViewById(id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new ItemFaq2Binding((LinearLayout) rootView, container, titleText, iconImage, badgeLayout, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
