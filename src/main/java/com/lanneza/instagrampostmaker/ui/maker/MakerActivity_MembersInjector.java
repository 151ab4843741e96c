/*
 * Sets MakerActivity's presenter field from a provider. injectMembers rejects a null instance and
 * then assigns mPresenterProvider.get(). The static injectMPresenter makes the same assignment
 * without the null check. Whether each get() hands back a new or a shared presenter depends on the
 * provider passed to create.
 */
package com.lanneza.instagrampostmaker.ui.maker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakerActivity_MembersInjector
    implements MembersInjector<MakerActivity> {
  private final Provider<MakerPresenter<MakerView>> mPresenterProvider;

  public MakerActivity_MembersInjector(
      Provider<MakerPresenter<MakerView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MakerActivity> create(
      Provider<MakerPresenter<MakerView>> mPresenterProvider) {
    return new MakerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MakerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MakerActivity instance, Provider<MakerPresenter<MakerView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
