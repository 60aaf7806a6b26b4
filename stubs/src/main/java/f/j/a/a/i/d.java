// Replacement for the obfuscated name under which the decompiled code uses a library interface: it extends the real
// interface and hands its callback to the short-named method the code implements.
package f.j.a.a.i;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

public interface d extends OnLoadCompleteListener {
    void a(int pages);

    @Override
    default void loadComplete(int nbPages) {
        a(nbPages);
    }
}
