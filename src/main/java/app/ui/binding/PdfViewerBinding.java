/*
 * Binds a PDF viewer layout under a ConstraintLayout root: a floating action button, a PDFView, a
 * progress bar and a page counter. bind looks them up in that order. It returns the binding only
 * when all four exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import com.app.rendalix.R;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PdfViewerBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pageCounter;

  public PdfViewerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FloatingActionButton fab, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull TextView pageCounter) {
    this.fab = fab;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.pageCounter = pageCounter;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static PdfViewerBinding bind(View rootView) {
    int id;
    missingId: {
      // The FloatingActionButton is found under the id btnDownload and stored as fab; the page
      // counter comes from tvPageCount.
      id = R.id.btnDownload;
      FloatingActionButton btnDownload = (FloatingActionButton) rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = (PDFView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPageCount;
      TextView tvPageCount = (TextView) rootView.findViewById(id);
      if (tvPageCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PdfViewerBinding((ConstraintLayout) rootView, btnDownload, pdfView, progressBar, tvPageCount);
    }
    // Reached only after a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
