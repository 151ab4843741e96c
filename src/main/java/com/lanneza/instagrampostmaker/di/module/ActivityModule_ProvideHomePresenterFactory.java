/*
 * Dagger factory that produces a HomePresenter on each get() call. It first takes a
 * HomePresenterImpl from its provider and then passes it through the module's
 * provideHomePresenter. It keeps no instance of its own, so any reuse per activity depends on the
 * scoped wrapper in the component.
 */
package com.lanneza.instagrampostmaker.di.module;

import com.lanneza.instagrampostmaker.ui.home.HomePresenter;
import com.lanneza.instagrampostmaker.ui.home.HomePresenterImpl;
import com.lanneza.instagrampostmaker.ui.home.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomePresenterFactory implements Factory<HomePresenter<HomeView>> {
    private final ActivityModule module;

    private final Provider<HomePresenterImpl<HomeView>> presenterImplProvider;

    public ActivityModule_ProvideHomePresenterFactory(ActivityModule module, Provider<HomePresenterImpl<HomeView>> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    @Override
    public HomePresenter<HomeView> get() {
        // The provider is asked for a new Impl each time; a null from the module method raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideHomePresenter(presenterImplProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomePresenter<HomeView>> create(
            ActivityModule module,
            Provider<HomePresenterImpl<HomeView>> presenterImplProvider) {
        return new ActivityModule_ProvideHomePresenterFactory(
                module,
                presenterImplProvider);
    }

    /**
     * Calls provideHomePresenter directly, with no provider lookup and no null check.
     */
    public static HomePresenter<HomeView> proxyProvideHomePresenter(
            ActivityModule instance,
            HomePresenterImpl<HomeView> presenterImpl) {
        return instance.provideHomePresenter(presenterImpl);
    }
}
