/*
 * Home presenter with no behaviour of its own. The injectable constructor only hands the data
 * manager, scheduler provider and disposable container to BasePresenter.
 */
package com.lanneza.instagrampostmaker.ui.home;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.ui.base.BasePresenter;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class HomePresenterImpl<V extends HomeView> extends BasePresenter<V> implements HomePresenter<V> {

    @Inject
    public HomePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
