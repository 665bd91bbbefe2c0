/*
 * Single-method listener handed an item of type T and a position.
 */
package app.listener;

public interface ItemListener<T> {
    void accept(T t, int position);
}
