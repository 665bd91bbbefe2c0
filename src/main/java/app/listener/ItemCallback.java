/*
 * Callback taking one item of type T and an int position.
 */
package app.listener;

public interface ItemCallback<T> {
    void accept(T item, int position);
}
