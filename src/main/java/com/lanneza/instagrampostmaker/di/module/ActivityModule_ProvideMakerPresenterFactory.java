/*
 * Dagger factory that produces a MakerPresenter on each get() call. It takes a MakerPresenterImpl
 * from its provider and then passes it through the module's provideMakerPresenter. It caches
 * nothing, so sharing one presenter within an activity relies on the component's PerActivity
 * wrapper around this factory.
 */
package com.lanneza.instagrampostmaker.di.module;

import com.lanneza.instagrampostmaker.ui.maker.MakerPresenter;
import com.lanneza.instagrampostmaker.ui.maker.MakerPresenterImpl;
import com.lanneza.instagrampostmaker.ui.maker.MakerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMakerPresenterFactory implements Factory<MakerPresenter<MakerView>> {
    private final ActivityModule module;

    private final Provider<MakerPresenterImpl<MakerView>> presenterImplProvider;

    public ActivityModule_ProvideMakerPresenterFactory(ActivityModule module, Provider<MakerPresenterImpl<MakerView>> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    @Override
    public MakerPresenter<MakerView> get() {
        // Order matters: the Impl is resolved before the module method runs, and a null result
        // from it throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideMakerPresenter(presenterImplProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MakerPresenter<MakerView>> create(
            ActivityModule module,
            Provider<MakerPresenterImpl<MakerView>> presenterImplProvider) {
        return new ActivityModule_ProvideMakerPresenterFactory(
                module,
                presenterImplProvider);
    }

    /**
     * Calls provideMakerPresenter directly with no provider lookup and no null check.
     */
    public static MakerPresenter<MakerView> proxyProvideMakerPresenter(
            ActivityModule instance,
            MakerPresenterImpl<MakerView> presenterImpl) {
        return instance.provideMakerPresenter(presenterImpl);
    }
}
