/*
 * Preview presenter that hands its three dependencies to BasePresenter and forwards insert
 * straight to the DataManager. It does this on the calling thread, without using the scheduler
 * provider or the disposables.
 */
package com.lanneza.instagrampostmaker.ui.preview;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.ui.base.BasePresenter;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PreviewPresenterImpl<V extends PreviewView> extends BasePresenter<V> implements PreviewPresenter<V> {

    @Inject
    public PreviewPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void insert(Feed feed) {
        // Any value DataManager.insert returns is ignored, so the caller gets no success or
        // failure signal here.
        getDataManager().insert(feed);
    }
}
