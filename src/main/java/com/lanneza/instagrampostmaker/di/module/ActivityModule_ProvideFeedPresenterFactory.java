/*
 * Dagger factory that produces a FeedPresenter on each get() call. It first pulls a
 * FeedPresenterImpl from the supplied provider and then passes it through the module's
 * provideFeedPresenter. It stores no result, so reuse across calls comes only from whatever
 * scoping the component wraps around it.
 */
package com.lanneza.instagrampostmaker.di.module;

import com.lanneza.instagrampostmaker.ui.feed.FeedPresenter;
import com.lanneza.instagrampostmaker.ui.feed.FeedPresenterImpl;
import com.lanneza.instagrampostmaker.ui.feed.FeedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFeedPresenterFactory implements Factory<FeedPresenter<FeedView>> {
    private final ActivityModule module;

    private final Provider<FeedPresenterImpl<FeedView>> presenterImplProvider;

    public ActivityModule_ProvideFeedPresenterFactory(ActivityModule module, Provider<FeedPresenterImpl<FeedView>> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    @Override
    public FeedPresenter<FeedView> get() {
        // A null return from the module method fails here with a NullPointerException carrying
        // this message, instead of reaching the injection site.
        return Preconditions.checkNotNull(
                module.provideFeedPresenter(presenterImplProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedPresenter<FeedView>> create(
            ActivityModule module,
            Provider<FeedPresenterImpl<FeedView>> presenterImplProvider) {
        return new ActivityModule_ProvideFeedPresenterFactory(
                module,
                presenterImplProvider);
    }

    /**
     * Calls the module method directly with a ready Impl and does no null check.
     */
    public static FeedPresenter<FeedView> proxyProvideFeedPresenter(
            ActivityModule instance,
            FeedPresenterImpl<FeedView> presenterImpl) {
        return instance.provideFeedPresenter(presenterImpl);
    }
}
