package com.lanneza.instagrampostmaker.ui.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore with page 1, 2, ... once each, when the last visible row comes within
 * VISIBLE_THRESHOLD rows of the end; the next page is asked for only after the list has grown.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 3;

    private final RecyclerView.LayoutManager mLayoutManager;
    private int mCurrentPage = 0;
    private int mPreviousTotal = 0;
    /**
     * Starts true, so nothing is requested while the list is empty. The first growth clears it.
     */
    private boolean mLoading = true;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = mLayoutManager.getItemCount();
        // If a page adds no rows, the total never grows, mLoading stays true, and no further page
        // is asked for.
        if (mLoading && total > mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = total;
        }
        // Only a LinearLayoutManager, or a subclass of it, works here. Any other manager throws
        // ClassCastException.
        int lastVisible = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        // Example: with 20 rows and last visible index 17, 17 + 3 >= 20, so page 1 is requested.
        if (!mLoading && lastVisible + VISIBLE_THRESHOLD >= total) {
            mLoading = true;
            onLoadMore(++mCurrentPage);
        }
    }

    public abstract void onLoadMore(int page);
}
