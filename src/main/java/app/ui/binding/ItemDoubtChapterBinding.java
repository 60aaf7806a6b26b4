/*
 * Binds one chapter row from R.layout.item_doubt_chapter to a ConstraintLayout root, a text and an
 * image. bind finds the children by the ids tvChapterName and ivSelected and stores them as
 * titleText and iconImage, so the field names differ from the layout ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

/**
 * Chapter row of the choose-chapter dialog (R.layout.item_doubt_chapter): the numbered chapter
 * name and a mark for the chapter already chosen.
 */
public final class ItemDoubtChapterBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  public ItemDoubtChapterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull ImageView iconImage) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static ItemDoubtChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches when asked. parent may
    // therefore be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_doubt_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubtChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvChapterName;
      TextView tvChapterName = rootView.findViewById(id);
      if (tvChapterName == null) {
        break missingId;
      }

      // This lookup runs only if tvChapterName was found. A missing ivSelected makes the message
      // name ivSelected.
      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new ItemDoubtChapterBinding((ConstraintLayout) rootView, tvChapterName, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
