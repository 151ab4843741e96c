/*
 * Fills the injected mPresenter field of a PreviewActivity from a Provider, calling get() once for
 * each injection. injectMembers rejects a null activity with a NullPointerException. The static
 * injectMPresenter makes the same assignment without that check. Each call may therefore produce a
 * different presenter, depending on how the provider is scoped.
 */
package com.lanneza.instagrampostmaker.ui.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
  private final Provider<PreviewPresenter<PreviewView>> mPresenterProvider;

  public PreviewActivity_MembersInjector(
      Provider<PreviewPresenter<PreviewView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreviewActivity> create(
      Provider<PreviewPresenter<PreviewView>> mPresenterProvider) {
    return new PreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PreviewActivity instance, Provider<PreviewPresenter<PreviewView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
