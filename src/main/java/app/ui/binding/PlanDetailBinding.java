/*
 * Binds a plan card: a select button, price, plan name, doubt and live class counts, a discount
 * text and a monthly-only layout, all in a ConstraintLayout. bind checks fourteen child IDs in a
 * fixed order, stopping at the first absent one with a NullPointerException that names it. The
 * constructor keeps the root and eight of those views and gives each of the nine a second field
 * name, so two naming schemes read the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

public final class PlanDetailBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnSelect;

  public final TextView discountTv;

  public final LinearLayout onlyMonthlyView;

  public final TextView textView81;

  public final TextView tvDoubtCount;

  public final TextView tvLiveClassCount;

  public final TextView tvPlanName;

  public final TextView tvPrice;

  // The same views under the names the class info screen uses.
  public final TextView label;

  public final TextView planName;

  public final TextView price;

  public final TextView doubtCount;

  public final TextView liveClassCount;

  public final MaterialButton selectButton;

  // ...and the names the class pack store uses.
  public final LinearLayout monthlyView;

  public final TextView discount;

  public final ConstraintLayout root;

  public PlanDetailBinding(ConstraintLayout rootView, MaterialButton btnSelect,
      TextView discountTv, ImageView imageView38,
      ImageView imageView48, ImageView imageView49,
      ImageView imageView58, LinearLayout linearLayout8,
      LinearLayout onlyMonthlyView, LinearLayout personalMentor,
      TextView textView81, TextView tvDoubtCount,
      TextView tvLiveClassCount, TextView tvPlanName,
      TextView tvPrice) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.discountTv = discountTv;
    this.onlyMonthlyView = onlyMonthlyView;
    this.textView81 = textView81;
    this.tvDoubtCount = tvDoubtCount;
    this.tvLiveClassCount = tvLiveClassCount;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    // label is textView81, planName is tvPlanName, price tvPrice, doubtCount tvDoubtCount,
    // liveClassCount tvLiveClassCount and selectButton btnSelect.
    this.label = textView81;
    this.planName = tvPlanName;
    this.price = tvPrice;
    this.doubtCount = tvDoubtCount;
    this.liveClassCount = tvLiveClassCount;
    this.selectButton = btnSelect;
    // monthlyView is onlyMonthlyView, discount is discountTv and root is rootView; a change made
    // through one name is visible through the other.
    this.monthlyView = onlyMonthlyView;
    this.discount = discountTv;
    this.root = rootView;
  }

  public static PlanDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnSelect;
      // Each cast here is unchecked at compile time; a view of another type under this ID throws
      // ClassCastException instead of the missing-view error.
      MaterialButton btnSelect = (MaterialButton) rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = (TextView) rootView.findViewById(id);
      if (discountTv == null) {
        break missingId;
      }

      // The four images and the layouts linearLayout8 and personalMentor are required but kept by
      // no field, so removing any of them from the layout makes bind throw.
      id = R.id.imageView38;
      ImageView imageView38 = (ImageView) rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = (ImageView) rootView.findViewById(id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = (ImageView) rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imageView58;
      ImageView imageView58 = (ImageView) rootView.findViewById(id);
      if (imageView58 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // The resource ID is onlyMonthly_view with an underscore, while the Java names drop it.
      id = R.id.onlyMonthly_view;
      LinearLayout onlyMonthlyView = (LinearLayout) rootView.findViewById(id);
      if (onlyMonthlyView == null) {
        break missingId;
      }

      id = R.id.personalMentor;
      LinearLayout personalMentor = (LinearLayout) rootView.findViewById(id);
      if (personalMentor == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = (TextView) rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.tvDoubtCount;
      TextView tvDoubtCount = (TextView) rootView.findViewById(id);
      if (tvDoubtCount == null) {
        break missingId;
      }

      id = R.id.tvLiveClassCount;
      TextView tvLiveClassCount = (TextView) rootView.findViewById(id);
      if (tvLiveClassCount == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = (TextView) rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; swapping two views of the same type,
      // such as tvPlanName and tvPrice, would compile but store each under the other's name.
      return new PlanDetailBinding((ConstraintLayout) rootView, btnSelect, discountTv, imageView38,
          imageView48, imageView49, imageView58, linearLayout8, onlyMonthlyView, personalMentor,
          textView81, tvDoubtCount, tvLiveClassCount, tvPlanName, tvPrice);
    }
    // id holds the failing ID; with tvPrice absent it is R.id.tvPrice, and the message is the
    // fixed prefix followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
