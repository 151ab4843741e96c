/*
 * Builds a new PreviewPresenterImpl on every get(). It takes one value from each of the three
 * providers, passes them to the constructor in that order, and then runs the members injector on
 * the new object before returning it. The static create method is a shorthand for the constructor.
 * V only carries through to the result type.
 */
package com.lanneza.instagrampostmaker.ui.preview;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PreviewPresenterImpl_Factory<V extends PreviewView>
    implements Factory<PreviewPresenterImpl<V>> {
  /**
   * Applied after construction, so any fields it injects are not yet set while the constructor
   * body runs.
   */
  private final MembersInjector<PreviewPresenterImpl<V>> previewPresenterImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PreviewPresenterImpl_Factory(
      MembersInjector<PreviewPresenterImpl<V>> previewPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.previewPresenterImplMembersInjector = previewPresenterImplMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PreviewPresenterImpl<V> get() {
    // injectMembers returns the instance it injected, which lets get return the call's result
    // directly.
    return MembersInjectors.injectMembers(
        previewPresenterImplMembersInjector,
        new PreviewPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends PreviewView> Factory<PreviewPresenterImpl<V>> create(
      MembersInjector<PreviewPresenterImpl<V>> previewPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PreviewPresenterImpl_Factory<V>(
        previewPresenterImplMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
