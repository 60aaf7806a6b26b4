package k.u;

import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.Observer under the short name the decompiled observers
 * implement: a(value) is their onChanged, so LiveData delivers every value to a(value).
 */
public interface g0 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
