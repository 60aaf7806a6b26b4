// Replacement for the obfuscated name under which the decompiled code uses a library interface: it extends the real
// interface and hands its callback to the short-named method the code implements.
package f.j.a.a.i;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

public interface f_2 extends OnPageChangeListener {
    void a(int page, int pageCount);

    @Override
    default void onPageChanged(int page, int pageCount) {
        a(page, pageCount);
    }
}
