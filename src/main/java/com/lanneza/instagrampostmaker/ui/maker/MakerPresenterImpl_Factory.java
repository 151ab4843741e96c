/*
 * Creates MakerPresenterImpl instances for Dagger. get() takes a DataManager, a SchedulerProvider
 * and a CompositeDisposable from their providers and passes them to the constructor. It then runs
 * the members injector on the new object before returning it, so injected fields are set only
 * after the constructor has finished.
 */
package com.lanneza.instagrampostmaker.ui.maker;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MakerPresenterImpl_Factory<V extends MakerView>
    implements Factory<MakerPresenterImpl<V>> {
  /**
   * Runs after construction on every instance that get() creates.
   */
  private final MembersInjector<MakerPresenterImpl<V>> makerPresenterImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MakerPresenterImpl_Factory(
      MembersInjector<MakerPresenterImpl<V>> makerPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.makerPresenterImplMembersInjector = makerPresenterImplMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MakerPresenterImpl<V> get() {
    return MembersInjectors.injectMembers(
        makerPresenterImplMembersInjector,
        new MakerPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments and does no work until get() is called.
   */
  public static <V extends MakerView> Factory<MakerPresenterImpl<V>> create(
      MembersInjector<MakerPresenterImpl<V>> makerPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MakerPresenterImpl_Factory<V>(
        makerPresenterImplMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
