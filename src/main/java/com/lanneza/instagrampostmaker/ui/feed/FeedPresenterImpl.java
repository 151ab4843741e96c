/*
 * Loads feed pages and saves screen captures on the io scheduler, then hands results to the
 * attached view on the ui scheduler. Each subscription goes through addDisposable. A count of
 * posts inserted on this screen is sent with every page request.
 */
package com.lanneza.instagrampostmaker.ui.feed;

import android.graphics.Bitmap;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.ui.base.BasePresenter;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FeedPresenterImpl<V extends FeedView> extends BasePresenter<V>
    implements FeedPresenter<V> {

    /**
     * Starts at 0 for each presenter instance and only grows, by one per insertFeed call.
     */
    private int offset;

    @Inject
    public FeedPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider,
        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        offset = 0;
    }

    @Override
    public void getFeeds(int page) {
        // The offset is read when this call is made, so a post inserted afterwards affects only
        // later pages; a failure just shows its message and the page is not retried.
        addDisposable(getDataManager().getFeeds(page, offset)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(feeds -> getView().displayFeeds(feeds), throwable -> {
                throwable.printStackTrace();
                getView().showMessage(throwable.getMessage());
            }));
    }

    @Override
    public void insertFeed() {
        offset++;
    }

    @Override
    public void saveScreenShot(Bitmap bitmap) {
        // Both outcomes hide loading and restore the FAB menu and the system UI, undoing what the
        // activity did before capturing.
        getView().showLoading();
        // saveGallery completes without a value, so success is signalled by completion alone.
        addDisposable(getDataManager().saveGallery(bitmap)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(() -> {
                getView().showMessage("Save successful!");
                getView().hideLoading();
                getView().saveGallerySuccess();
                getView().showSystemUI();
            }, throwable -> {
                getView().hideLoading();
                throwable.printStackTrace();
                getView().showMessage(throwable.getMessage());
                // Makes the FAB menu visible again, so the user can retry.
                getView().saveGallerySuccess();
                getView().showSystemUI();
            }));
    }
}
