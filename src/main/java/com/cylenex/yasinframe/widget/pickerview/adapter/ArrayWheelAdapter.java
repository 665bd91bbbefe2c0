/*
 * Serves a list to a wheel by index, and treats a null list as empty.
 */
package com.cylenex.yasinframe.widget.pickerview.adapter;

import java.util.List;

/**
 * Wheel items taken from a list, in list order.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    public List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // A null list or an out-of-range index gives null, which the wheel draws as the text
        // "null".
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    @Override
    public int indexOf(T item) {
        return items == null ? -1 : items.indexOf(item);
    }
}
