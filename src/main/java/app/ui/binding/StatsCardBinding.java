/*
 * Holds four text views of a stats card, each under two names: doubtCount is titleText,
 * doubtCountValue is subtitleText, statOne is countText and statTwo is detailText.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class StatsCardBinding {
  public final @NonNull TextView titleText;

  public final @NonNull TextView subtitleText;

  public final @NonNull TextView countText;

  public final @NonNull TextView detailText;

  /** The same views under the names the Java observers use. */
  public final TextView doubtCount;
  public final TextView doubtCountValue;
  public final TextView statOne;
  public final TextView statTwo;

  /**
   * Of the many views passed in, only the last four text views are kept. The root, the inner card,
   * the four images and firstText through fourthText are dropped. All the text parameters share
   * one type, so a call with the arguments out of order would still compile.
   */
  public StatsCardBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView iconImage, @NonNull ImageView logoImage, @NonNull ImageView arrowImage,
      @NonNull ImageView badgeImage, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView countText, @NonNull TextView detailText) {
    this.doubtCount = titleText;
    this.doubtCountValue = subtitleText;
    this.statOne = countText;
    this.statTwo = detailText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.detailText = detailText;
  }
}
