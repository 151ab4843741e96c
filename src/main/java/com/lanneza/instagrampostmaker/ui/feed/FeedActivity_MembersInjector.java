/*
 * Sets FeedActivity's presenter field from a provider, taking a fresh value from the provider on
 * every injection.
 */
package com.lanneza.instagrampostmaker.ui.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  private final Provider<FeedPresenter<FeedView>> mPresenterProvider;

  public FeedActivity_MembersInjector(Provider<FeedPresenter<FeedView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedActivity> create(
      Provider<FeedPresenter<FeedView>> mPresenterProvider) {
    return new FeedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedActivity instance) {
    // A null target fails at once with a NullPointerException; the static injectMPresenter below
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form for callers that hold the provider themselves rather than an injector instance.
   */
  public static void injectMPresenter(
      FeedActivity instance, Provider<FeedPresenter<FeedView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
