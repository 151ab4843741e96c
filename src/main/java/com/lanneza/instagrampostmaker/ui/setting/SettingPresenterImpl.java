/*
 * Settings presenter that only hands its data manager, scheduler provider and disposable container
 * to BasePresenter and adds no behavior of its own.
 */
package com.lanneza.instagrampostmaker.ui.setting;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.ui.base.BasePresenter;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SettingPresenterImpl<V extends SettingView> extends BasePresenter<V> implements SettingPresenter<V> {

    @Inject
    public SettingPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
