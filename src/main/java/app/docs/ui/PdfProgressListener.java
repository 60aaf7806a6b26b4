package app.docs.ui;

import android.view.View;
import android.widget.TextView;

import com.app.rendalix.ui.docs.fragments.PdfViewerFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.binding.PdfViewerBinding;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * When this callback fires, it hides the progress bar and shows the page counter and the download
 * button. The page argument is not used.
 */
public final class PdfProgressListener implements OnLoadCompleteListener {
    public final PdfViewerFragment fragment;

    public PdfProgressListener(PdfViewerFragment fragment) {this.fragment = fragment;}

    @Override
    public final void loadComplete(int page) {
        PdfViewerFragment viewerFragment = this.fragment;
        PdfViewerBinding binding = viewerFragment.binding;
        h.u.c.j.c(binding);
        View progressBar = binding.progressBar;
        h.u.c.j.d(progressBar, "binding.progressBar");
        // 8 is View.GONE, so the bar takes no space once hidden.
        progressBar.setVisibility(8);

        PdfViewerBinding viewerBinding = viewerFragment.binding;
        h.u.c.j.c(viewerBinding);
        TextView tvPageCount = viewerBinding.pageCounter;
        h.u.c.j.d(tvPageCount, "binding.tvPageCount");
        // 0 is View.VISIBLE.
        tvPageCount.setVisibility(0);

        PdfViewerBinding viewerBinding2 = viewerFragment.binding;
        h.u.c.j.c(viewerBinding2);
        FloatingActionButton btndownload = viewerBinding2.fab;
        h.u.c.j.d(btndownload, "binding.btndownload");
        // 0 is View.VISIBLE.
        btndownload.setVisibility(0);
    }
}
