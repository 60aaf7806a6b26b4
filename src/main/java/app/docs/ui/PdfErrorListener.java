/*
 * Reads the fragment's binding only when an error arrives, then hides that binding's progress bar
 * and shows a short toast using the fragment's context.
 */
package app.docs.ui;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.docs.fragments.PdfViewerFragment;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import app.ui.binding.PdfViewerBinding;

/**
 * When the PDF cannot be loaded, hides the progress bar and tells the user.
 */
public final class PdfErrorListener implements OnErrorListener {
    public final PdfViewerFragment fragment;

    public PdfErrorListener(PdfViewerFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onError(Throwable t) {
        PdfViewerBinding binding = this.fragment.binding;
        // A null binding leaves no views to update, so the error is dropped and no toast is shown.
        if (binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.fragment.requireContext(), "Could not open this PDF", Toast.LENGTH_SHORT).show();
    }
}
