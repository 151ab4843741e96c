package com.lanneza.instagrampostmaker.di.module;

import com.lanneza.instagrampostmaker.ui.setting.SettingPresenter;
import com.lanneza.instagrampostmaker.ui.setting.SettingPresenterImpl;
import com.lanneza.instagrampostmaker.ui.setting.SettingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory binding SettingPresenter through the module's provideSetting22Presenter method; it keeps
 * no instance, so PerActivity reuse depends on the component wrapping it.
 */
public final class ActivityModule_ProvideSetting22PresenterFactory implements Factory<SettingPresenter<SettingView>> {
    private final ActivityModule module;

    private final Provider<SettingPresenterImpl<SettingView>> presenterImplProvider;

    public ActivityModule_ProvideSetting22PresenterFactory(ActivityModule module, Provider<SettingPresenterImpl<SettingView>> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    @Override
    public SettingPresenter<SettingView> get() {
        // Takes an implementation from the provider on every call and passes it through the
        // module; a null result throws because the method is not Nullable.
        return Preconditions.checkNotNull(
                module.provideSetting22Presenter(presenterImplProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingPresenter<SettingView>> create(
            ActivityModule module,
            Provider<SettingPresenterImpl<SettingView>> presenterImplProvider) {
        return new ActivityModule_ProvideSetting22PresenterFactory(
                module,
                presenterImplProvider);
    }

    /**
     * Calls provideSetting22Presenter directly, without the null check get() applies.
     */
    public static SettingPresenter<SettingView> proxyProvideSetting22Presenter(
            ActivityModule instance,
            SettingPresenterImpl<SettingView> presenterImpl) {
        return instance.provideSetting22Presenter(presenterImpl);
    }
}
