/*
 * Builds a new SettingPresenterImpl on every get(). It takes one value from each of the three
 * providers, passes them to the constructor in that order, and then applies the members injector
 * to the new object before returning it. The static create method is a shorthand for the
 * constructor. V is carried only into the result type.
 */
package com.lanneza.instagrampostmaker.ui.setting;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingPresenterImpl_Factory<V extends SettingView>
    implements Factory<SettingPresenterImpl<V>> {
  /**
   * Applied after construction, so fields it injects are not yet available inside the constructor.
   */
  private final MembersInjector<SettingPresenterImpl<V>> settingPresenterImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SettingPresenterImpl_Factory(
      MembersInjector<SettingPresenterImpl<V>> settingPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.settingPresenterImplMembersInjector = settingPresenterImplMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SettingPresenterImpl<V> get() {
    // injectMembers returns the object it injected, so that object becomes the result of get.
    return MembersInjectors.injectMembers(
        settingPresenterImplMembersInjector,
        new SettingPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends SettingView> Factory<SettingPresenterImpl<V>> create(
      MembersInjector<SettingPresenterImpl<V>> settingPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SettingPresenterImpl_Factory<V>(
        settingPresenterImplMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
