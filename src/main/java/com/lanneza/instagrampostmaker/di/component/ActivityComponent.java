/*
 * Dagger component for screens, scoped PerActivity, that takes DataManager from
 * ApplicationComponent and everything else from ActivityModule. Each inject method fills one
 * activity's injected fields, including its presenter, which lives as long as the component built
 * for it.
 */
package com.lanneza.instagrampostmaker.di.component;

import com.lanneza.instagrampostmaker.di.PerActivity;
import com.lanneza.instagrampostmaker.di.module.ActivityModule;
import com.lanneza.instagrampostmaker.ui.feed.FeedActivity;
import com.lanneza.instagrampostmaker.ui.home.HomeActivity;
import com.lanneza.instagrampostmaker.ui.maker.MakerActivity;
import com.lanneza.instagrampostmaker.ui.preview.PreviewActivity;
import com.lanneza.instagrampostmaker.ui.setting.SettingActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(FeedActivity activity);

    void inject(HomeActivity activity);

    void inject(MakerActivity activity);

    void inject(PreviewActivity activity);

    void inject(SettingActivity activity);
}
