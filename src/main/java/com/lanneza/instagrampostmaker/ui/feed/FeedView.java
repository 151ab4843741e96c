/*
 * Callbacks the feed presenter uses to show loaded posts, hide and restore system UI around
 * captures, and confirm saving.
 */
package com.lanneza.instagrampostmaker.ui.feed;

import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.ui.base.BaseView;

import java.util.List;

public interface FeedView extends BaseView {

    void displayFeeds(List<Feed> feeds);

    void hideSystemUI();

    void showSystemUI();

    void saveGallerySuccess();
}
