/*
 * Inflates each row from the layout id a subclass gives for its view type and hands the view to
 * the subclass's holder. It then binds the item at that position and routes row clicks to
 * onHolderClick.
 */
package com.lanneza.instagrampostmaker.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses give the layout and the holder of each view type.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<DefaultHolder<T>> {

    /**
     * Held by reference, so the list must be mutable for addItems and addItem. Changes made to it
     * elsewhere are not announced to the RecyclerView.
     */
    private final List<T> mDataSet;

    public DefaultAdapter(List<T> dataSet) {
        mDataSet = dataSet;
    }

    @Override
    public DefaultHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return onCreateHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final DefaultHolder<T> holder, int position) {
        holder.bind(getItem(position), position);
        // The position is read at click time, so a row shifted by a later insert reports its
        // current place. It is -1 (NO_POSITION) if the holder has left the adapter.
        holder.itemView.setOnClickListener(view -> onHolderClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public void addItems(List<T> items) {
        int start = mDataSet.size();
        mDataSet.addAll(items);
        // With 10 items and 5 added, start is 10 and rows 10 to 14 are announced.
        notifyItemRangeInserted(start, items.size());
    }

    public void addItem(int index, T item) {
        mDataSet.add(index, item);
        notifyItemInserted(index);
    }

    protected abstract DefaultHolder<T> onCreateHolder(View view, int viewType);

    protected abstract int getLayoutId(int viewType);

    public abstract void onHolderClick(View view, int position);
}
