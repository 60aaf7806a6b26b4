/*
 * Binds one language_item card: a ConstraintLayout root holding a MaterialCardView, the language
 * name, a description and an image. inflate creates the layout and passes it to bind. bind finds
 * card, languageName, description and image in that order and builds the binding, throwing at the
 * first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.rendalix.R;
import com.google.android.material.card.MaterialCardView;

/**
 * One language choice card: an image, the language name and a line about it; the card outline marks the selected one.
 */
public final class LanguageItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * The rootView argument is stored as root; this class keeps no separate rootView field and no
   * getRoot method.
   */
  public LanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card,
      @NonNull TextView languageName,
      @NonNull TextView description,
      @NonNull ImageView image) {
    this.root = rootView;
    this.card = card;
    this.languageName = languageName;
    this.description = description;
    this.image = image;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent provides layout params while the card is created detached. addView attaches it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the view that failed. For example, with card present but
    // languageName absent, the message names languageName.
    missingId: {
      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      id = R.id.languageName;
      TextView languageName = rootView.findViewById(id);
      if (languageName == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws.
      return new LanguageItemBinding((ConstraintLayout) rootView, card, languageName, description, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
