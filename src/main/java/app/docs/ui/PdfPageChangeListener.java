package app.docs.ui;

import android.widget.TextView;

import com.app.rendalix.ui.docs.fragments.PdfViewerFragment;

import app.ui.binding.PdfViewerBinding;

import f.j.a.a.i.f_2;

public final class PdfPageChangeListener implements f_2 {

    public final PdfViewerFragment fragment;

    public PdfPageChangeListener(PdfViewerFragment fragment) {this.fragment = fragment;}

    @Override
    public final void a(int page, int total) {
        PdfViewerFragment viewerFragment = this.fragment;
        PdfViewerBinding viewerBinding = viewerFragment.binding;
        h.u.c.j.c(viewerBinding);

        TextView tvPageCount = viewerBinding.pageCounter;
        StringBuilder sb2 = new StringBuilder();
        // The page is shown plus one and the total as given. For example, page 0 with total 12
        // displays "1/12".
        sb2.append(page + 1);
        sb2.append('/');
        sb2.append(total);
        tvPageCount.setText(sb2.toString());

    }
}
