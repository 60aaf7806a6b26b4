package f.j.a.a.i;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * Stand-in for the PDF viewer's OnLoadCompleteListener under the short name the decompiled
 * listener implements: a(pages) is its loadComplete.
 */
public interface d extends OnLoadCompleteListener {
    void a(int pages);

    @Override
    default void loadComplete(int nbPages) {
        a(nbPages);
    }
}
