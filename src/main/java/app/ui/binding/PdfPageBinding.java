package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.github.barteksc.pdfviewer.PDFView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one card built around a PDFView. The CardView itself is kept as rootView.
 */
public final class PdfPageBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow this order, not the field order. Several share a type (TextView, ImageView),
   * so a swapped pair still compiles but binds the wrong view.
   */
  public PdfPageBinding(@NonNull CardView rootView, @NonNull TextView dateText,
      @NonNull ImageView thumbnail, @NonNull ImageView image, @NonNull TextView pageCount,
      @NonNull LinearLayout infoLayout, @NonNull PDFView pdfView,
      @NonNull ProgressBar loadingBar, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull CircleImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dateText = dateText;
    this.infoLayout = infoLayout;
    this.loadingBar = loadingBar;
    this.pageCount = pageCount;
    this.pdfView = pdfView;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
  }
}
