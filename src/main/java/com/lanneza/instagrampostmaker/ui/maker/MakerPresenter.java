/*
 * Per-activity presenter contract that adds loading a post's details from a URL.
 */
package com.lanneza.instagrampostmaker.ui.maker;

import com.lanneza.instagrampostmaker.di.PerActivity;
import com.lanneza.instagrampostmaker.ui.base.IPresenter;

@PerActivity
public interface MakerPresenter<V extends MakerView> extends IPresenter<V> {
    void getFeedFromUrl(String url);
}
