/*
 * Dagger factory that returns an ApiEndPoint by calling the module's provideApiEndPoint each time
 * get() runs. It rejects a null result, while the static proxy calls the same method with no
 * check.
 */
package com.lanneza.instagrampostmaker.di.module;

import com.lanneza.instagrampostmaker.data.network.ApiEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApiEndPointFactory implements Factory<ApiEndPoint> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideApiEndPointFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ApiEndPoint get() {
        // Each get() call runs the module method again; this class holds no instance between
        // calls.
        return Preconditions.checkNotNull(
                module.provideApiEndPoint(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiEndPoint> create(ApplicationModule module) {
        return new ApplicationModule_ProvideApiEndPointFactory(module);
    }

    public static ApiEndPoint proxyProvideApiEndPoint(ApplicationModule instance) {
        return instance.provideApiEndPoint();
    }
}
