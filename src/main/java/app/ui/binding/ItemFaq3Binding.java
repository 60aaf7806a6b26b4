/*
 * Gives typed access to one FAQ row from R.layout.item_faq3: a LinearLayout root, an inner
 * container, titleText, icon, and overlay holding subtitle. inflate produces the tree, and bind
 * resolves the five children in that order. bind either returns the binding or throws
 * NullPointerException with the resource name of the first missing id. Its fields and lookups
 * match ItemFaqBinding and differ only in the layout inflated.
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
 * One FAQ row: the question with an arrow icon, and the answer inside overlay, shown while expanded.
 */
public final class ItemFaq3Binding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout overlay;

  @NonNull
  public final TextView subtitle;

  /**
   * root is set to rootView, so the two fields name the same layout.
   */
  public ItemFaq3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull ImageView icon, @NonNull LinearLayout overlay, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.root = rootView;
    this.container = container;
    this.titleText = titleText;
    this.icon = icon;
    this.overlay = overlay;
    this.subtitle = subtitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaq3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaq3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView does it when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_faq3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ItemFaq3Binding bind(@NonNull View rootView) {
    int id;
    // Any missing child leaves the labeled block through break. The code then falls through to the
    // throw with id still set to the failed lookup, for example R.id.icon when only container and
    // titleText exist.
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

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.overlay;
      LinearLayout overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemFaq3Binding((LinearLayout) rootView, container, titleText, icon, overlay, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
