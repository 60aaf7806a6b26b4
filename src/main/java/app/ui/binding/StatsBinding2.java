/*
 * Binds a stats panel under a ConstraintLayout root that holds eleven TextViews and four plain
 * views. bind checks all fifteen ids in a fixed order and builds the binding only when every one
 * exists; otherwise it throws a NullPointerException naming the first gap. The constructor keeps
 * the five label texts as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.rendalix.R;

public final class StatsBinding2 {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * Arguments must follow the parameter order exactly: labelOne to labelFive sit between textFive
   * and textSix, and each lands in the field of the same name.
   */
  public StatsBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
      @NonNull TextView textSix, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  @NonNull
  public static StatsBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookup order is textOne to textFive, labelOne to labelFive, textSix, then view1 to view4;
    // for example, a layout missing both labelTwo and view3 reports labelTwo, since the walk stops
    // at the first gap.
    missingId: {
      id = R.id.textOne;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }
      id = R.id.textTwo;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }
      id = R.id.textThree;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }
      id = R.id.textFour;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }
      id = R.id.textFive;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }
      id = R.id.labelOne;
      TextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }
      id = R.id.labelTwo;
      TextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }
      id = R.id.labelThree;
      TextView labelThree = rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }
      id = R.id.labelFour;
      TextView labelFour = rootView.findViewById(id);
      if (labelFour == null) {
        break missingId;
      }
      id = R.id.labelFive;
      TextView labelFive = rootView.findViewById(id);
      if (labelFive == null) {
        break missingId;
      }
      // textSix is checked after the labels rather than with the other text ids, so a missing
      // textSix is reported only once all labels are found.
      id = R.id.textSix;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }
      // The four plain views come last and are required like the texts.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }
      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new StatsBinding2((ConstraintLayout) rootView, textOne, textTwo, textThree, textFour, textFive, labelOne, labelTwo, labelThree, labelFour, labelFive, textSix, view1, view2, view3, view4);
    }
    // Only a break reaches here, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
