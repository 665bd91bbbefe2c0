package com.cylenex.yasinframe.widget.pickerview.adapter;

/**
 * The items a {@link com.cylenex.yasinframe.widget.pickerview.lib.WheelView} rolls through; each
 * is shown by its toString().
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    /**
     * ArrayWheelAdapter gives -1 when the item is not there.
     */
    int indexOf(T item);
}
