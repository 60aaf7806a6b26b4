/*
 * Holds the views of a lesson detail screen: three image buttons, a recycler list, a title, a
 * KatexView, two description texts and a YouTube player view. Only a constructor is present, so
 * the caller must find every view itself and pass all seventeen in the declared order.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.judemanutd.katexview.KatexView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LessonDetailBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final KatexView katexView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final YouTubePlayerView youTubePlayer;

  public LessonDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton button,
      @NonNull ImageButton button2, @NonNull ImageButton imageBackBtn,
      @NonNull CardView cardView, @NonNull LinearLayout linearLayout4,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewLesson,
      @NonNull TextView videoTitle, @NonNull TextView lessonTitle,
      @NonNull TextView lessonContentDescription, @NonNull TextView recentFilesDescription,
      @NonNull TextView lessonDescription, @NonNull KatexView katexView,
      @NonNull TextView videoDescription, @NonNull TextView videoDescriptionTitle,
      @NonNull YouTubePlayerView youtubePlayer) {
    // Buttons are renamed by position: button becomes backButton, button2 becomes shareButton and
    // imageBackBtn becomes menuButton; check this before reordering arguments.
    this.backButton = button;
    this.shareButton = button2;
    this.menuButton = imageBackBtn;
    this.recyclerView = recyclerViewLesson;
    // titleText comes from videoTitle, descriptionText from videoDescription and subtitleText from
    // videoDescriptionTitle, not from the lesson parameters.
    this.titleText = videoTitle;
    this.katexView = katexView;
    this.descriptionText = videoDescription;
    this.subtitleText = videoDescriptionTitle;
    this.youTubePlayer = youtubePlayer;
  }
}
