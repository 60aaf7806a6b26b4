/*
 * Binds a ConstraintLayout root that holds a guideline and a title text; bind finds both by id and
 * throws naming the first missing one. The root is kept under two names, rootLayout and rootView.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import com.app.rendalix.R;

public final class GuidelineTextBinding {
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public GuidelineTextBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.rootLayout = rootView;
  }

  @NonNull
  public static GuidelineTextBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the message after the block names the view not found;
    // if only the guideline resolves, it names titleText.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      // The cast requires the bound root to be a ConstraintLayout.
      return new GuidelineTextBinding((ConstraintLayout) rootView, guideline, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
