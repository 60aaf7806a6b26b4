/*
 * Binds a ConstraintLayout holding an image with id ivComingSoon and a RecyclerView with id
 * rvSubject, exposed as comingSoonImage and subjectList; bind throws naming the first id not
 * found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.R;

public final class SubjectListBinding {
  @NonNull
  public final ImageView comingSoonImage;

  @NonNull
  public final RecyclerView subjectList;

  public SubjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView comingSoonImage, @NonNull RecyclerView subjectList) {
    this.comingSoonImage = comingSoonImage;
    this.subjectList = subjectList;
  }

  @NonNull
  public static SubjectListBinding bind(@NonNull View rootView) {
    int id;
    // ivComingSoon is searched first, so if both views are absent the message names it rather than
    // rvSubject.
    missingId: {
      id = R.id.ivComingSoon;
      ImageView comingSoonImage = rootView.findViewById(id);
      if (comingSoonImage == null) {
        break missingId;
      }

      id = R.id.rvSubject;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; it runs only after both lookups pass.
      return new SubjectListBinding((ConstraintLayout) rootView, comingSoonImage, subjectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
