/*
 * Builds a FeedPresenterImpl from three providers on each get call, then runs the members injector
 * on it before returning it. No instance is cached, so every get yields a new presenter with its
 * own offset of 0 and whatever objects the providers hand out.
 */
package com.lanneza.instagrampostmaker.ui.feed;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeedPresenterImpl_Factory<V extends FeedView> implements Factory<FeedPresenterImpl<V>> {
  private final MembersInjector<FeedPresenterImpl<V>> feedPresenterImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FeedPresenterImpl_Factory(
      MembersInjector<FeedPresenterImpl<V>> feedPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.feedPresenterImplMembersInjector = feedPresenterImplMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FeedPresenterImpl<V> get() {
    // The constructor arguments come from their providers in the order data manager, scheduler,
    // disposables; MembersInjectors.injectMembers then applies field injection to the new object
    // and returns it.
    return MembersInjectors.injectMembers(feedPresenterImplMembersInjector, new FeedPresenterImpl<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments as the constructor and is typed by the view
   * parameter V.
   */
  public static <V extends FeedView> Factory<FeedPresenterImpl<V>> create(
      MembersInjector<FeedPresenterImpl<V>> feedPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FeedPresenterImpl_Factory<V>(feedPresenterImplMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
