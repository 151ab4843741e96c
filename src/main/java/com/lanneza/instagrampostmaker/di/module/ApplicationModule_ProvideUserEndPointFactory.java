/*
 * Dagger factory that returns an ApiEndPoint by calling the module's provideUserEndPoint, not
 * provideApiEndPoint. get() rejects a null result, and the static proxy calls the same method
 * unchecked.
 */
package com.lanneza.instagrampostmaker.di.module;

import com.lanneza.instagrampostmaker.data.network.ApiEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUserEndPointFactory implements Factory<ApiEndPoint> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideUserEndPointFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ApiEndPoint get() {
        // The module method runs on every call; a null result throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideUserEndPoint(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiEndPoint> create(ApplicationModule module) {
        return new ApplicationModule_ProvideUserEndPointFactory(module);
    }

    public static ApiEndPoint proxyProvideUserEndPoint(ApplicationModule instance) {
        return instance.provideUserEndPoint();
    }
}
