/*
 * Base for RecyclerView adapters that also implement SectionIndexer; each subclass supplies its
 * own updateData for refreshing its rows.
 */
package com.obtenex.jm.ui.adapter;

import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ListWithSideBarBaseAdapter<V, T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements SectionIndexer{

    public abstract void updateData(List<V> users);
}
