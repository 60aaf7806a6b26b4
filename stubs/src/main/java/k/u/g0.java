// Replacement for the obfuscated name under which the decompiled code uses a library interface: it extends the real
// interface and hands its callback to the short-named method the code implements.
package k.u;

import androidx.lifecycle.Observer;

public interface g0 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
