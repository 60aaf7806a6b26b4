/*
 * Binds a ConstraintLayout screen with two buttons, a Lottie animation, two LinearLayout rows, a
 * PDFView, a RecyclerView and a page text. inflate creates the layout and calls bind, which checks
 * eight ids in order and throws a NullPointerException naming the first missing one. The
 * constructor also exposes the recycler as rvImg, the text as tvPageCount and the button row as
 * loadingCard, each the same object as its primary field.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;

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
  /**
   * root holds the rootLayout argument and is what getRoot returns.
   */
  public final ConstraintLayout root;

  public final RecyclerView rvImg;

  public final TextView tvPageCount;

  public final LinearLayout loadingCard;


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
    this.root = rootLayout;
    this.rvImg = recyclerView;
    this.tvPageCount = titleText;
    this.loadingCard = buttonRow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static QuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstButton;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // animationCamera and footerRow must exist like the rest; a layout without animationCamera
      // fails here after both buttons were found.
      id = R.id.animationCamera;
      LottieAnimationView animationCamera = rootView.findViewById(id);
      if (animationCamera == null) {
        break missingId;
      }

      id = R.id.footerRow;
      LinearLayout footerRow = rootView.findViewById(id);
      if (footerRow == null) {
        break missingId;
      }

      // buttonRow is filled from the id loadingCard, which is why the loadingCard alias field
      // points at it as well.
      id = R.id.loadingCard;
      LinearLayout buttonRow = rootView.findViewById(id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // recyclerView comes from the id rvImg and titleText from the id tvPageCount, matching the
      // alias field names rather than the primary ones.
      id = R.id.rvImg;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPageCount;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new QuizBinding((ConstraintLayout) rootView, firstButton, secondButton, animationCamera, footerRow, buttonRow, pdfView, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_upload_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
