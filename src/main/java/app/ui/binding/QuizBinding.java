package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Quiz screen views rooted in a ConstraintLayout: two buttons, buttonRow, a PDFView, a
 * RecyclerView and a title. The buttons are stored separately from buttonRow, and nothing here
 * checks that they sit inside it.
 */
public final class QuizBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public QuizBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull LottieAnimationView animationCamera,
      @NonNull LinearLayout footerRow, @NonNull LinearLayout buttonRow, @NonNull PDFView pdfView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonRow = buttonRow;
    this.pdfView = pdfView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
