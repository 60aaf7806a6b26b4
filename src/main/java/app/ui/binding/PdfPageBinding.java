/*
 * Binds the item_classroom_livechat layout, a CardView-rooted item with a date text, a thumbnail
 * and a second image, a page count, an info row, a PDFView, a loading bar, subtitle and title
 * texts and a circular avatar. inflate creates the layout detached, optionally adds it to parent,
 * and passes it to bind. bind resolves all ten children in a fixed order before building the
 * binding. If any one is absent it throws a NullPointerException naming it, so a layout change
 * that drops or renames a view fails at bind time rather than later when a field is read.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.github.barteksc.pdfviewer.PDFView;

import de.hdodenhof.circleimageview.CircleImageView;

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
   * Same CardView as rootView; card is a third name for it.
   */
  public final CardView root;

  public final CardView card;


  /**
   * Arguments follow the lookup order in bind, not the field order, so callers building this
   * directly must pass views in that sequence; several share a type, such as the two ImageViews,
   * so a swap would compile and cross the fields.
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
    this.root = rootView;
    this.card = rootView;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static PdfPageBinding bind(@NonNull View rootView) {
    int id;
    // Example: with dateText, thumbnail and image present but pageCount absent, three lookups
    // succeed, the fourth breaks out and id still holds R.id.pageCount for the message.
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pageCount;
      TextView pageCount = rootView.findViewById(id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The generic findViewById result is cast to CircleImageView on assignment, so a different
      // view type under this id throws ClassCastException instead of breaking out.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be a CardView.
      return new PdfPageBinding((CardView) rootView, dateText, thumbnail, image, pageCount, infoLayout, pdfView, loadingBar, subtitle, title, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PdfPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classroom_livechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
