/*
 * Declares a source that delivers T elements to registered subscribers.
 */
package reactive.streams;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> s);
}
