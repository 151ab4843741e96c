/*
 * Presenter contract for the home screen, scoped per activity, adding nothing to IPresenter.
 */
package com.lanneza.instagrampostmaker.ui.home;

import com.lanneza.instagrampostmaker.di.PerActivity;
import com.lanneza.instagrampostmaker.ui.base.IPresenter;

@PerActivity
public interface HomePresenter<V extends HomeView> extends IPresenter<V> {
}
