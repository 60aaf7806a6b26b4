/*
 * Binds the views of an assignment detail screen. bind looks up each required child of a
 * ConstraintLayout root by resource ID and stops at the first one that is absent; if all are
 * found, it passes them to the constructor. The constructor stores most of them under one set of
 * names, and five of them again under second names (root, assignmentStatus, timeForTest, pdfImage,
 * remarksBtn), so both names reach the same view objects.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class AssignmentDetailBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull ConstraintLayout detailLayout;

  public final @NonNull TextView statusText;

  public final @NonNull TextView titleText;

  public final @NonNull PDFView pdfPreview;

  public final @NonNull TextView pdfNameText;

  public final @NonNull ProgressBar progressBar;

  public final @NonNull Button remarksButton;

  public final @NonNull Button submitButton;

  public final @NonNull TextView timeText;

  public final @NonNull TextView gainedMarksText;

  public final @NonNull TextView totalMarksText;

  public final @NonNull View underline;
  /**
   * rootView and root are always the same object, and getRoot returns this one.
   */
  public final ConstraintLayout root;

  public final TextView assignmentStatus;

  public final TextView timeForTest;

  public final PDFView pdfImage;

  public final Button remarksBtn;


  /**
   * statusDetailText, attachmentText and pdfIcon are taken here but not stored. bind still
   * requires them, so a layout without them fails to bind even though no field exposes them.
   */
  public AssignmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailLayout, @NonNull TextView statusText,
      @NonNull TextView statusDetailText, @NonNull TextView titleText,
      @NonNull TextView attachmentText, @NonNull ImageView pdfIcon, @NonNull PDFView pdfPreview,
      @NonNull TextView pdfNameText, @NonNull ProgressBar progressBar,
      @NonNull Button remarksButton, @NonNull Button submitButton, @NonNull TextView timeText,
      @NonNull TextView gainedMarksText, @NonNull TextView totalMarksText,
      @NonNull View underline) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.statusText = statusText;
    this.titleText = titleText;
    this.pdfPreview = pdfPreview;
    this.pdfNameText = pdfNameText;
    this.progressBar = progressBar;
    this.remarksButton = remarksButton;
    this.submitButton = submitButton;
    this.timeText = timeText;
    this.gainedMarksText = gainedMarksText;
    this.totalMarksText = totalMarksText;
    this.underline = underline;
    this.root = rootView;
    this.assignmentStatus = statusText;
    this.timeForTest = timeText;
    this.pdfImage = pdfPreview;
    this.remarksBtn = remarksButton;
  }

  /**
   * Each step assigns id before it calls findViewById. When a check fails and breaks out of the
   * labeled block, id still holds the view that was missing, and the code after the block reports
   * it.
   */
  @NonNull
  public static AssignmentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the first absent view is reported. For example, if both pdfName and totalMarks were
    // missing, the exception would name only pdfName, because its check comes earlier.
    missingId: {
      id = R.id.assignmentDetailLayout;
      // findViewById searches rootView and its descendants, and the result is cast implicitly to
      // the declared type. A view with this ID but a different class therefore throws
      // ClassCastException here, instead of producing the missing-ID message.
      ConstraintLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.assignmentStatus;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.assignmentStatusDetail;
      TextView statusDetailText = rootView.findViewById(id);
      if (statusDetailText == null) {
        break missingId;
      }

      id = R.id.assignmentTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.attachmentText;
      TextView attachmentText = rootView.findViewById(id);
      if (attachmentText == null) {
        break missingId;
      }

      id = R.id.pdfIcon;
      ImageView pdfIcon = rootView.findViewById(id);
      if (pdfIcon == null) {
        break missingId;
      }

      id = R.id.pdfImage;
      PDFView pdfPreview = rootView.findViewById(id);
      if (pdfPreview == null) {
        break missingId;
      }

      id = R.id.pdfName;
      TextView pdfNameText = rootView.findViewById(id);
      if (pdfNameText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remarks_btn;
      Button remarksButton = rootView.findViewById(id);
      if (remarksButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timeForTest;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.totalGainMarks;
      TextView gainedMarksText = rootView.findViewById(id);
      if (gainedMarksText == null) {
        break missingId;
      }

      id = R.id.totalMarks;
      TextView totalMarksText = rootView.findViewById(id);
      if (totalMarksText == null) {
        break missingId;
      }

      id = R.id.underLine;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. A layout whose root is another view type
      // throws ClassCastException, but only after every child check has passed.
      return new AssignmentDetailBinding((ConstraintLayout) rootView, detailLayout, statusText,
          statusDetailText, titleText, attachmentText, pdfIcon, pdfPreview, pdfNameText, progressBar,
          remarksButton, submitButton, timeText, gainedMarksText, totalMarksText, underline);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
