/*
 * Fetches a post from a URL, then fetches its author, and passes each result to the attached view.
 * Both requests run on the io scheduler and deliver on the ui scheduler. The user lookup starts
 * only after displayFeed has run, using the author id from the first response.
 */
package com.lanneza.instagrampostmaker.ui.maker;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.ui.base.BasePresenter;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MakerPresenterImpl<V extends MakerView> extends BasePresenter<V> implements
        MakerPresenter<V> {

    @Inject
    public MakerPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getFeedFromUrl(String url) {
        // The loading indicator stays up across both requests. It is hidden only when the user
        // lookup finishes or when either request fails.
        getView().showLoading();
        // The post request's subscription goes into the presenter's disposables.
        addDisposable(getDataManager().getFeedFromUrl(url)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            getView().displayFeed(response);
                            getDataManager().getUser(response.getAuthor_id())
                                    .subscribeOn(getSchedulerProvider().io())
                                    .observeOn(getSchedulerProvider().ui())
                                    .subscribe(userResponse -> {
                                                getView().hideLoading();
                                                getView().displayAvatar(userResponse.getData().getProfile_pic_url());
                                            }, throwable -> {
                                                // A failed user lookup keeps the form that is
                                                // already filled and only shows the error message.
                                                getView().showMessage(throwable.getMessage());
                                                getView().hideLoading();
                                            }
                                    );


                        }
                        ,
                        throwable -> {
                            getView().hideLoading();
                            throwable.printStackTrace();
                            getView().showMessage(throwable.getMessage());
                        }));
    }
}
