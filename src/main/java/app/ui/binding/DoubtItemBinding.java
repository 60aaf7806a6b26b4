/*
 * Binds one doubt list entry, made of an icon, a title, faculty and timestamp texts and their
 * surrounding layout, under a ConstraintLayout root. bind is the only factory. DoubtsListBinding
 * also calls it once per included item, and each call searches only that item's subtree, so the
 * same ids can repeat across items. root and rootLayout refer to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

public final class DoubtItemBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView facultyText;

  @NonNull
  public final TextView timeStampText;

  public DoubtItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout infoLayout, @NonNull TextView titleText,
      @NonNull TextView facultyText, @NonNull TextView timeStampText, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.root = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.facultyText = facultyText;
    this.timeStampText = timeStampText;
  }

  @NonNull
  public static DoubtItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order ivImage, linearLayout5, tvMitaLor, tvFaculty, tvTimeStamp,
    // view6. id keeps the current one, so the exception names the first that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // titleText is read from tvMitaLor, not from an id named after the field.
      id = R.id.tvMitaLor;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvFaculty;
      TextView facultyText = rootView.findViewById(id);
      if (facultyText == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView timeStampText = rootView.findViewById(id);
      if (timeStampText == null) {
        break missingId;
      }

      // view6 is checked last, so a layout lacking both tvFaculty and view6 reports tvFaculty.
      id = R.id.view6;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new DoubtItemBinding((ConstraintLayout) rootView, iconImage, infoLayout, titleText,
          facultyText, timeStampText, view);
    }
    // getResourceName expands the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
