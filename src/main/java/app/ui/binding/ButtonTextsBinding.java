/*
 * Holds typed references to the views of one ConstraintLayout-rooted layout, so callers reach its
 * action button and five text views without repeated lookups. inflate creates the layout detached,
 * adds it to the parent on request, then hands the root to bind. bind finds each required child by
 * id, stops at the first absent one and reports its resource name, and calls the constructor only
 * when all are present. The fields are final and set once, so a binding stays tied to the view
 * tree it was built from.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTextsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;
  /**
   * Holds the same ConstraintLayout as rootView; getRoot returns this one.
   */
  public final ConstraintLayout root;


  public ButtonTextsBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout infoLayout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstText = firstText;
    this.fifthText = fifthText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.root = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static ButtonTextsBinding bind(@NonNull View rootView) {
    // The id of each lookup is recorded before it runs, so after a break it still names the view
    // that was not found. Example: if actionButton and infoLayout resolve but firstText returns
    // null, id holds R.id.firstText when control leaves the block.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ButtonTextsBinding((ConstraintLayout) rootView, actionButton, infoLayout, firstText, secondText, thirdText, fourthText, fifthText);
    }
    // getResourceName turns the recorded id into its full name, in package:type/entry form, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs, while a non-null parent still supplies suitable layout params.
    View root = inflater.inflate(R.layout.item_coupon_code, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
