/*
 * Load-complete listener for a PDF view that hides the given progress bar once the document has
 * loaded.
 */
package app.classroom.pdf;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressHider implements OnLoadCompleteListener {
    public final ProgressBar progressBar;

    public ProgressHider(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void loadComplete(int i) {
        // GONE also gives up the layout space the bar held, unlike INVISIBLE; the bar stays hidden
        // for later loads unless something shows it again.
        this.progressBar.setVisibility(View.GONE);
    }
}
