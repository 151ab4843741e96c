/*
 * Fills the presenter field of a HomeActivity from a provider, either through injectMembers or
 * through the static injectMPresenter helper.
 */
package com.lanneza.instagrampostmaker.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<HomePresenter<HomeView>> mPresenterProvider;

    public HomeActivity_MembersInjector(Provider<HomePresenter<HomeView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<HomePresenter<HomeView>> mPresenterProvider) {
        return new HomeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // A null activity fails fast here; the static helper below has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the provider anew, so whether activities share a presenter depends on
            // the provider's scope.
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(HomeActivity instance, Provider<HomePresenter<HomeView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
