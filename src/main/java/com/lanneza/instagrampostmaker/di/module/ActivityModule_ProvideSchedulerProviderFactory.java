/*
 * Hands the injector the SchedulerProvider from ActivityModule.provideSchedulerProvider on each
 * get(), throwing NullPointerException with the given message if the module returns null. create()
 * wraps a module in a new factory. Each get() calls the module again, since the factory caches
 * nothing.
 */
package com.lanneza.instagrampostmaker.di.module;

import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
    private final ActivityModule module;

    public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public SchedulerProvider get() {
        return Preconditions.checkNotNull(
                module.provideSchedulerProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SchedulerProvider> create(ActivityModule module) {
        return new ActivityModule_ProvideSchedulerProviderFactory(module);
    }
}
