/*
 * Dagger wiring that turns the module's providePreviewPresenter method into a Factory. get() takes
 * a PreviewPresenterImpl from the supplied provider, hands it to the module method and checks the
 * result for null. create() builds the factory from a module and a provider. The static proxy lets
 * callers that already hold an Impl reach the module method without the provider. Both paths
 * return whatever the module method returns, and in ActivityModule that is the Impl it was given.
 */
package com.lanneza.instagrampostmaker.di.module;

import com.lanneza.instagrampostmaker.ui.preview.PreviewPresenter;
import com.lanneza.instagrampostmaker.ui.preview.PreviewPresenterImpl;
import com.lanneza.instagrampostmaker.ui.preview.PreviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory binding PreviewPresenter through the module's providePreviewPresenter method; it
 * caches nothing, so PerActivity reuse depends on the component wrapping it.
 */
public final class ActivityModule_ProvidePreviewPresenterFactory implements Factory<PreviewPresenter<PreviewView>> {
    private final ActivityModule module;

    /**
     * Resolved lazily, only inside get(), so building this factory does not build a presenter.
     */
    private final Provider<PreviewPresenterImpl<PreviewView>> presenterImplProvider;

    public ActivityModule_ProvidePreviewPresenterFactory(ActivityModule module, Provider<PreviewPresenterImpl<PreviewView>> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    @Override
    public PreviewPresenter<PreviewView> get() {
        // A null from the module method surfaces here as a NullPointerException with this message
        // rather than at the injection point.
        return Preconditions.checkNotNull(
                module.providePreviewPresenter(presenterImplProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Plain constructor wrapper; the component calls this while it is being set up and may wrap
     * the result in its scoping provider.
     */
    public static Factory<PreviewPresenter<PreviewView>> create(
            ActivityModule module,
            Provider<PreviewPresenterImpl<PreviewView>> presenterImplProvider) {
        return new ActivityModule_ProvidePreviewPresenterFactory(
                module,
                presenterImplProvider);
    }

    /**
     * Calls providePreviewPresenter directly, skipping the null check that get() applies.
     */
    public static PreviewPresenter<PreviewView> proxyProvidePreviewPresenter(
            ActivityModule instance,
            PreviewPresenterImpl<PreviewView> presenterImpl) {
        return instance.providePreviewPresenter(presenterImpl);
    }
}
