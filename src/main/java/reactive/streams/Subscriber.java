/*
 * Callbacks a Publisher's subscriber receives: elements, errors, completion, subscription handle.
 */
package reactive.streams;

import org.reactivestreams.Subscription;

public interface Subscriber<T> {
    void onError(Throwable t);
    void onComplete();
    void onNext(T t);

    /**
     * Takes the Subscription type from the org.reactivestreams library, not this package.
     */
    void onSubscribe(Subscription s);
}
