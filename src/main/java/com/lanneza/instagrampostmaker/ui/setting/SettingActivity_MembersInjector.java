/*
 * Fills the injected mPresenter field of a SettingActivity from a Provider, calling get() once per
 * injection. injectMembers throws a NullPointerException for a null activity. The static
 * injectMPresenter assigns the field without that check, so it needs a non-null instance from the
 * caller.
 */
package com.lanneza.instagrampostmaker.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter<SettingView>> mPresenterProvider;

  public SettingActivity_MembersInjector(
      Provider<SettingPresenter<SettingView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter<SettingView>> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SettingActivity instance, Provider<SettingPresenter<SettingView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
