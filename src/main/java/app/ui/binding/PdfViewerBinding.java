package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the floating button, PDFView, progress bar and page counter of a PDF screen rooted in a
 * ConstraintLayout. Each field is assigned once in the constructor.
 */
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
}
