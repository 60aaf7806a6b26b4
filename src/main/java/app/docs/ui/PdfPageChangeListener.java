/*
 * Updates the PDF viewer's page counter text each time the viewer reports a page change; the
 * fragment's binding must still exist when the callback fires.
 */
package app.docs.ui;

import android.widget.TextView;

import com.app.rendalix.ui.docs.fragments.PdfViewerFragment;

import app.ui.binding.PdfViewerBinding;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class PdfPageChangeListener implements OnPageChangeListener {

    public final PdfViewerFragment fragment;

    public PdfPageChangeListener(PdfViewerFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onPageChanged(int page, int total) {
        PdfViewerFragment viewerFragment = this.fragment;
        PdfViewerBinding viewerBinding = viewerFragment.binding;
        Intrinsics.checkNotNull(viewerBinding);

        TextView tvPageCount = viewerBinding.pageCounter;
        StringBuilder sb2 = new StringBuilder();
        // Adding one turns the reported page into a one-based label: page 0 with total 12 shows as
        // 1/12.
        sb2.append(page + 1);
        sb2.append('/');
        sb2.append(total);
        tvPageCount.setText(sb2.toString());

    }
}
