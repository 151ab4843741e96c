/*
 * Presenter contract for the preview screen: the IPresenter lifecycle plus insert, which stores a
 * Feed.
 */
package com.lanneza.instagrampostmaker.ui.preview;

import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.di.PerActivity;
import com.lanneza.instagrampostmaker.ui.base.IPresenter;

@PerActivity
public interface PreviewPresenter<V extends PreviewView> extends IPresenter<V> {
    void insert(Feed feed);
}
