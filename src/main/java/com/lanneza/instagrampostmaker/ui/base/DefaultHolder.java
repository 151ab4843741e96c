package com.lanneza.instagrampostmaker.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * A row whose views are bound with ButterKnife; bind fills them from one item.
 */
public abstract class DefaultHolder<T> extends RecyclerView.ViewHolder {

    public DefaultHolder(View view) {
        super(view);
        // Binding in the constructor lets subclasses use their bound views from their own
        // constructors onward.
        ButterKnife.bind(this, view);
    }

    public abstract void bind(T item, int position);
}
