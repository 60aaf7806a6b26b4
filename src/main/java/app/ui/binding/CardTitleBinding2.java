/*
 * Binds the card_title2 layout, a CardView holding an image and a title text. bind looks up image,
 * then titleText, and throws with the resource name of the first one not found; inflate creates
 * the view tree detached, adds it to parent on request and binds it.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardTitleBinding2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;
  /**
   * Same object as rootView; card is a third name for it.
   */
  public final CardView root;

  public final CardView card;


  public CardTitleBinding2(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.root = rootView;
    this.card = rootView;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static CardTitleBinding2 bind(@NonNull View rootView) {
    int id;
    // Every failed lookup exits this labelled block; code after it runs only on failure, because
    // success returns from inside.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws.
      return new CardTitleBinding2((CardView) rootView, image, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardTitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
