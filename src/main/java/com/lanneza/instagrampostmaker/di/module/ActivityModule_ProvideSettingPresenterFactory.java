/*
 * Dagger wiring that turns the module's provideSettingPresenter method into a Factory. get() takes
 * a SettingPresenterImpl from its provider, passes it to the module method and checks the result
 * for null. create() pairs a module with a provider. The static proxy serves callers that already
 * hold an Impl. Because ActivityModule returns its argument as is, each of these paths yields the
 * same object as the Impl it was given.
 */
package com.lanneza.instagrampostmaker.di.module;

import com.lanneza.instagrampostmaker.ui.setting.SettingPresenter;
import com.lanneza.instagrampostmaker.ui.setting.SettingPresenterImpl;
import com.lanneza.instagrampostmaker.ui.setting.SettingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory binding SettingPresenter through the module's provideSettingPresenter method; it keeps
 * no instance, so PerActivity reuse depends on the component wrapping it.
 */
public final class ActivityModule_ProvideSettingPresenterFactory implements Factory<SettingPresenter<SettingView>> {
    private final ActivityModule module;

    /**
     * Only read inside get(), so a SettingPresenterImpl is not built until a presenter is
     * requested.
     */
    private final Provider<SettingPresenterImpl<SettingView>> presenterImplProvider;

    public ActivityModule_ProvideSettingPresenterFactory(ActivityModule module, Provider<SettingPresenterImpl<SettingView>> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    @Override
    public SettingPresenter<SettingView> get() {
        // The Impl is obtained first, then passed through the module method; a null result throws
        // a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSettingPresenter(presenterImplProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Constructor wrapper called during component setup; any PerActivity caching is added by the
     * component around the returned factory.
     */
    public static Factory<SettingPresenter<SettingView>> create(
            ActivityModule module,
            Provider<SettingPresenterImpl<SettingView>> presenterImplProvider) {
        return new ActivityModule_ProvideSettingPresenterFactory(
                module,
                presenterImplProvider);
    }

    /**
     * Calls provideSettingPresenter directly, without the null check get() applies.
     */
    public static SettingPresenter<SettingView> proxyProvideSettingPresenter(
            ActivityModule instance,
            SettingPresenterImpl<SettingView> presenterImpl) {
        return instance.provideSettingPresenter(presenterImpl);
    }
}
