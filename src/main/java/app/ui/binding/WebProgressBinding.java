/*
 * Holds a progress bar and a WebView in final fields; nothing is looked up here, so the caller
 * must supply both views, already found, to the constructor.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebProgressBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public WebProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
