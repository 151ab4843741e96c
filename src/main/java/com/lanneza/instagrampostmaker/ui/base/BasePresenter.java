/*
 * Keeps the attached view, plus the data manager, scheduler provider and composite disposable
 * given at construction, for subclasses to run work and report back to the view.
 */
package com.lanneza.instagrampostmaker.ui.base;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view, the data manager, the schedulers and the subscriptions that onDetach disposes.
 */
public class BasePresenter<V extends BaseView> implements IPresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mView;

    public BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        mDataManager = dataManager;
        mSchedulerProvider = schedulerProvider;
        mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V view) {
        mView = view;
    }

    @Override
    public void onDetach() {
        // A disposed CompositeDisposable disposes anything added to it later at once. So after
        // onDetach, addDisposable cancels each new subscription immediately and this presenter
        // cannot run work again.
        mCompositeDisposable.dispose();
        mView = null;
    }

    /**
     * Null before onAttach and after onDetach, so callers that report results late must check it.
     */
    public V getView() {
        return mView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }
}
