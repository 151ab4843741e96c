/*
 * Presenter contract for the settings screen that adds no methods to IPresenter.
 */
package com.lanneza.instagrampostmaker.ui.setting;

import com.lanneza.instagrampostmaker.di.PerActivity;
import com.lanneza.instagrampostmaker.ui.base.IPresenter;

@PerActivity
public interface SettingPresenter<V extends SettingView> extends IPresenter<V> {
}
