/*
 * Holds a card's action button and its label text for callers to use. The constructor also
 * receives the card root, an icon and two more text views, but it stores only the button and the
 * label.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

public final class ActionCardBinding {
  public final @NonNull MaterialButton actionButton;

  public final @NonNull TextView labelText;

  /** The same views under the names the Java observers use. */
  public final TextView text;

  public ActionCardBinding(@NonNull CardView rootView, @NonNull MaterialButton actionButton,
      @NonNull ImageView iconImage, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView labelText) {
    this.text = labelText;
    this.actionButton = actionButton;
    this.labelText = labelText;
  }
}
