/*
 * Presenter contract for the feed screen: loading pages, noting an inserted post, and saving a
 * screen capture.
 */
package com.lanneza.instagrampostmaker.ui.feed;

import android.graphics.Bitmap;

import com.lanneza.instagrampostmaker.di.PerActivity;
import com.lanneza.instagrampostmaker.ui.base.IPresenter;

@PerActivity
public interface FeedPresenter<V extends FeedView> extends IPresenter<V> {

    void getFeeds(int page);

    void insertFeed();

    void saveScreenShot(Bitmap bitmap);
}
