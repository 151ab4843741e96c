/*
 * Dagger module that hands out objects for one activity's component, all built around the activity
 * passed to the constructor. The context and activity bindings return that same stored activity,
 * while the disposable container and scheduler provider are created fresh on each request. The
 * five presenter bindings each take an implementation that Dagger builds and return it under its
 * interface type. Because they carry the PerActivity scope, a component with that scope keeps the
 * first presenter it gets and returns it again later. The generated factory classes call these
 * methods, so their signatures must stay in step with them.
 */
package com.lanneza.instagrampostmaker.di.module;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.lanneza.instagrampostmaker.di.ActivityContext;
import com.lanneza.instagrampostmaker.di.PerActivity;
import com.lanneza.instagrampostmaker.ui.feed.FeedPresenter;
import com.lanneza.instagrampostmaker.ui.feed.FeedPresenterImpl;
import com.lanneza.instagrampostmaker.ui.feed.FeedView;
import com.lanneza.instagrampostmaker.ui.home.HomePresenter;
import com.lanneza.instagrampostmaker.ui.home.HomePresenterImpl;
import com.lanneza.instagrampostmaker.ui.home.HomeView;
import com.lanneza.instagrampostmaker.ui.maker.MakerPresenter;
import com.lanneza.instagrampostmaker.ui.maker.MakerPresenterImpl;
import com.lanneza.instagrampostmaker.ui.maker.MakerView;
import com.lanneza.instagrampostmaker.ui.preview.PreviewPresenter;
import com.lanneza.instagrampostmaker.ui.preview.PreviewPresenterImpl;
import com.lanneza.instagrampostmaker.ui.preview.PreviewView;
import com.lanneza.instagrampostmaker.ui.setting.SettingPresenter;
import com.lanneza.instagrampostmaker.ui.setting.SettingPresenterImpl;
import com.lanneza.instagrampostmaker.ui.setting.SettingView;
import com.lanneza.instagrampostmaker.utils.rx.AppSchedulerProvider;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ActivityModule {

    /**
     * Set once by the constructor; the Context and AppCompatActivity bindings both return this one
     * object, so a consumer asking for either receives the same activity.
     */
    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so every injection point gets its own new CompositeDisposable rather than a shared
     * one; disposing one does not touch another.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Also unscoped: each request builds a separate AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * The parameter is built by Dagger and returned unchanged under the interface type; the
     * PerActivity scope makes the component keep this one instance for all later HomePresenter
     * requests in the same activity component.
     */
    @PerActivity
    @Provides
    HomePresenter<HomeView> provideHomePresenter(HomePresenterImpl<HomeView> presenter) {
        return presenter;
    }

    /**
     * Same pattern as the home presenter: one FeedPresenterImpl per activity component, exposed as
     * FeedPresenter.
     */
    @PerActivity
    @Provides
    FeedPresenter<FeedView> provideFeedPresenter(FeedPresenterImpl<FeedView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    PreviewPresenter<PreviewView> providePreviewPresenter(PreviewPresenterImpl<PreviewView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    SettingPresenter<SettingView> provideSettingPresenter(SettingPresenterImpl<SettingView> presenter) {
        return presenter;
    }

    /**
     * Same pattern for the maker screen; changing the Impl's constructor changes what Dagger must
     * supply here.
     */
    @PerActivity
    @Provides
    MakerPresenter<MakerView> provideMakerPresenter(MakerPresenterImpl<MakerView> presenter) {
        return presenter;
    }
}
