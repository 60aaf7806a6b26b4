package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Exposes the CardView root and its title TextView to callers.
 */
public final class CardTitleBinding2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  public CardTitleBinding2(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }
}
