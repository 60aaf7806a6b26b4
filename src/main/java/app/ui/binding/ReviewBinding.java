/*
 * Holds the views of a layout. bind looks up eleven ids in order, binds the nested imageText
 * layout through ImageTextBinding and builds the holder, throwing NullPointerException naming the
 * first id not found. Several fields are second names for one view, set by constructor position
 * rather than by name.
 */
package app.ui.binding;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.app.rendalix.R;

public final class ReviewBinding {
  public final MaterialCardView header;
  /**
   * body and commentList both hold the view with id body.
   */
  public final ConstraintLayout body;
  public final TextView nameText;
  /**
   * card and reviewCard both hold the card view; header is the separate header card.
   */
  public final MaterialCardView card;
  /**
   * countText and subtitleText hold the countText view, and dateText and footerText hold the
   * dateText view.
   */
  public final TextView countText;
  public final TextView dateText;
    public final ConstraintLayout clearTask;
    public final ConstraintLayout commentList;
    public final MaterialCardView reviewCard;
    public final ImageTextBinding imageText;
    public final RatingBar ratingBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public final TextView footerText;

    /**
     * Argument order matters: bind passes countText as textView2 and nameText as textView3. So
     * subtitleText and countText get the countText view, and nameText gets the third text view.
     */
    public ReviewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageTextBinding imageTextBinding, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, TextView textView4) {
        this.clearTask = constraintLayout2;
        this.commentList = constraintLayout3;
        this.reviewCard = materialCardView2;
        this.imageText = imageTextBinding;
        this.ratingBar = ratingBar;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.recyclerView = recyclerView;
        this.footerText = textView4;
        this.header = materialCardView;
        this.body = constraintLayout3;
        this.nameText = textView3;
        this.card = materialCardView2;
        this.countText = textView2;
        this.dateText = textView4;
    }

  @NonNull
  public static ReviewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception reports the first missing view.
    int id;
    missingId: {
      id = R.id.clearTask;
      ConstraintLayout clearTask = rootView.findViewById(id);
      if (clearTask == null) {
        break missingId;
      }
      id = R.id.body;
      ConstraintLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }
      id = R.id.header;
      MaterialCardView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      id = R.id.imageText;
      View imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }
      // The nested binding runs before ratingBar is looked up, so its own failures surface first.
      ImageTextBinding imageTextBinding = ImageTextBinding.bind(imageText);
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout.
      return new ReviewBinding((ConstraintLayout) rootView, clearTask, body, header, card, imageTextBinding, ratingBar, titleText, countText, nameText, recyclerView, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
