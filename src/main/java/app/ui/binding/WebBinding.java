package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * Binding for a WebView layout.
 */
public final class WebBinding {
    /**
     * Only this web view is stored. The root passed in alongside it is not kept.
     */
    @NonNull
    public final WebView webView;

    public WebBinding(@NonNull WebView root,
                      @NonNull WebView webView) {
        this.webView = webView;
    }

    /**
     * The layout (fragment_webview) is the WebView itself, with id webView.
     */
    public static WebBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new WebBinding((WebView) view, (WebView) view);
    }
}
