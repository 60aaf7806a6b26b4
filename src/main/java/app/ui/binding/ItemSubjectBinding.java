/*
 * Wraps the views of the item_subject layout so callers reach the card, image, name and info text
 * through typed fields instead of repeated lookups. inflate builds the layout and hands its root
 * to bind. bind resolves the four child views and returns an instance holding them, and it can
 * also be called on a root that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.app.rendalix.R;

/**
 * One NCERT subject card.
 */
public final class ItemSubjectBinding {
  public final LinearLayout root;

  public final CardView subjectCard;

  public final ImageView ivSubjectImage;

  public final TextView tvSubjectName;

  public final TextView tvSubjectInfo;

  public ItemSubjectBinding(LinearLayout root, CardView subjectCard, ImageView ivSubjectImage, TextView tvSubjectName, TextView tvSubjectInfo) {
    this.root = root;
    this.subjectCard = subjectCard;
    this.ivSubjectImage = ivSubjectImage;
    this.tvSubjectName = tvSubjectName;
    this.tvSubjectInfo = tvSubjectInfo;
  }

  public static ItemSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params suited to the
    // parent without being added to it. It is added afterwards only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static ItemSubjectBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just tried, so the
    // message below names that exact view. For example, if only tvSubjectInfo is missing, the
    // three earlier lookups pass and the error names tvSubjectInfo.
    missingId: {
      id = R.id.subjectCard;
      CardView subjectCard = (CardView) rootView.findViewById(id);
      if (subjectCard == null) {
        break missingId;
      }

      id = R.id.ivSubjectImage;
      ImageView ivSubjectImage = (ImageView) rootView.findViewById(id);
      if (ivSubjectImage == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = (TextView) rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvSubjectInfo;
      TextView tvSubjectInfo = (TextView) rootView.findViewById(id);
      if (tvSubjectInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemSubjectBinding((LinearLayout) rootView, subjectCard, ivSubjectImage, tvSubjectName, tvSubjectInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
