/*
 * Callbacks the presenter uses to fill the form: first the post details, then the author's avatar
 * URL.
 */
package com.lanneza.instagrampostmaker.ui.maker;

import com.lanneza.instagrampostmaker.data.model.FeedResponse;
import com.lanneza.instagrampostmaker.ui.base.BaseView;

public interface MakerView extends BaseView {
    void displayFeed(FeedResponse response);

    void displayAvatar(String avatar);
}
