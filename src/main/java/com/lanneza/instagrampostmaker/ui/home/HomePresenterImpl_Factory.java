/*
 * Builds HomePresenterImpl instances for injection. Each get asks the three providers for the
 * constructor arguments, creates a new presenter with them, and then runs the members injector on
 * it. Constructor dependencies are therefore in place before any field injection. The static
 * create method only wraps the four arguments, so any caching or scoping has to come from whoever
 * holds this factory.
 */
package com.lanneza.instagrampostmaker.ui.home;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory<V extends HomeView> implements Factory<HomePresenterImpl<V>> {
    private final MembersInjector<HomePresenterImpl<V>> homePresenterImplMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public HomePresenterImpl_Factory(
            MembersInjector<HomePresenterImpl<V>> homePresenterImplMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.homePresenterImplMembersInjector = homePresenterImplMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public HomePresenterImpl<V> get() {
        // Every call returns a new presenter. For example, two get calls give two separate
        // presenters, each built from whatever the providers return at that moment.
        return MembersInjectors.injectMembers(
                homePresenterImplMembersInjector,
                new HomePresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Lets V be inferred at the call site, and the diamond on the constructor call carries it
     * over.
     */
    public static <V extends HomeView> Factory<HomePresenterImpl<V>> create(
            MembersInjector<HomePresenterImpl<V>> homePresenterImplMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HomePresenterImpl_Factory<>(homePresenterImplMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
