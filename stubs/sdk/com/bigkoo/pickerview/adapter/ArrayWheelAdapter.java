// Stand-in for the Android-PickerView class of this name (not served here): only the members this app calls.
package com.bigkoo.pickerview.adapter;

import java.util.List;

/**
 * Items of a WheelView taken from a list.
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
