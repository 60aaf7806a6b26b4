package f.j.a.a.i;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/**
 * Stand-in for the PDF viewer's OnPageChangeListener under the short name the decompiled
 * listener implements: a(page, pageCount) is its onPageChanged.
 */
public interface f_2 extends OnPageChangeListener {
    void a(int page, int pageCount);

    @Override
    default void onPageChanged(int page, int pageCount) {
        a(page, pageCount);
    }
}
