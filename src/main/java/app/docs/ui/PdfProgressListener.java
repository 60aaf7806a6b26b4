/*
 * Runs when the PDF viewer finishes loading a document: it hides the progress bar and makes the
 * page counter and the floating action button visible. Each step re-reads the fragment's binding
 * and checks it, so the binding must be non-null when the callback runs or checkNotNull throws.
 */
package app.docs.ui;

import android.view.View;
import android.widget.TextView;

import com.app.rendalix.ui.docs.fragments.PdfViewerFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.binding.PdfViewerBinding;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import kotlin.jvm.internal.Intrinsics;

public final class PdfProgressListener implements OnLoadCompleteListener {
    public final PdfViewerFragment fragment;

    public PdfProgressListener(PdfViewerFragment fragment) {this.fragment = fragment;}

    @Override
    public final void loadComplete(int page) {
        PdfViewerFragment viewerFragment = this.fragment;
        PdfViewerBinding binding = viewerFragment.binding;
        Intrinsics.checkNotNull(binding);
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // GONE removes the progress bar from layout entirely instead of only hiding it, so it
        // takes no space once loading is done.
        progressBar.setVisibility(View.GONE);

        PdfViewerBinding viewerBinding = viewerFragment.binding;
        Intrinsics.checkNotNull(viewerBinding);
        TextView tvPageCount = viewerBinding.pageCounter;
        Intrinsics.checkNotNullExpressionValue(tvPageCount, "binding.tvPageCount");
        tvPageCount.setVisibility(View.VISIBLE);

        PdfViewerBinding viewerBinding2 = viewerFragment.binding;
        Intrinsics.checkNotNull(viewerBinding2);
        FloatingActionButton btndownload = viewerBinding2.fab;
        Intrinsics.checkNotNullExpressionValue(btndownload, "binding.btndownload");
        btndownload.setVisibility(View.VISIBLE);
    }
}
