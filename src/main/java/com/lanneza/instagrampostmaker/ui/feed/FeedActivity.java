/*
 * Shows stored posts in a paged list topped by one "Ads" placeholder item, with floating buttons
 * to make a post, save a screen capture to the gallery, or open settings. initialize attaches the
 * injected presenter and asks for page 0, and the scroll listener asks for later pages; the
 * presenter answers through displayFeeds. A post returned from the maker screen goes to position
 * 0, and the presenter is told so that its offset grows. A capture hides the FAB menu and system
 * UI first, and the presenter's later saveGallerySuccess and showSystemUI calls undo that.
 */
package com.lanneza.instagrampostmaker.ui.feed;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.lanneza.instagrampostmaker.R;
import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.ui.base.BaseActivity;
import com.lanneza.instagrampostmaker.ui.base.EndlessScrollListener;
import com.lanneza.instagrampostmaker.ui.feed.adapter.FeedAdapter;
import com.lanneza.instagrampostmaker.ui.maker.MakerActivity;
import com.lanneza.instagrampostmaker.ui.setting.SettingActivity;
import com.lanneza.instagrampostmaker.utils.ComponentUtils;
import com.lanneza.instagrampostmaker.utils.ScreenshotUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedActivity extends BaseActivity implements FeedView {

    /**
     * Distinct request codes let onActivityResult and onRequestPermissionsResult tell which flow
     * is answering.
     */
    private static final int REQUEST_MAKER = 101;
    private static final int REQUEST_SELECT_IMAGE_PERMISSION = 200;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION = 201;

    @BindView(R.id.rv_feed)
    RecyclerView rvFeed;

    @Inject
    FeedPresenter<FeedView> mPresenter;

    @BindView(R.id.fab_menu)
    FloatingActionMenu fabMenu;

    private FeedAdapter mAdapter;
    /**
     * True only during the 1500 ms after a first BACK press; a second press inside that window
     * exits.
     */
    private boolean doubleBackToExitPressedOnce;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, FeedActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        doubleBackToExitPressedOnce = true;
        showMessage("Please click BACK again to exit");
        // The flag resets after 1500 ms, so two presses 2 seconds apart each just show the
        // message.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 1500);
    }

    @Override
    protected void initialize() {
        // Injection must come before onAttach, and mAdapter must exist before getFeeds(0), because
        // the result lands in displayFeeds, which writes to mAdapter.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);

        initRecyclerView();
        mPresenter.getFeeds(0);
    }

    @Override
    protected void initializeAds() {
        super.initializeAds();
        // Relies on initRecyclerView having already created mAdapter, or this line throws a
        // NullPointerException.
        mAdapter.setAdsHelper(mAdsHelper);
    }

    private void initRecyclerView() {
        mAdapter = new FeedAdapter(new ArrayList<>());
        ComponentUtils.setupLinearLayoutRecyclerView(this, rvFeed);
        rvFeed.setAdapter(mAdapter);
        // Takes the layout manager as it stands after setupLinearLayoutRecyclerView; each page
        // number the listener reports goes straight to the presenter.
        rvFeed.addOnScrollListener(new EndlessScrollListener(rvFeed.getLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                mPresenter.getFeeds(page);
            }
        });
    }

    @OnClick({R.id.fab_maker, R.id.fab_screenshot, R.id.fab_setting})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_maker:
                // Without read access to storage, the maker is launched later from
                // onRequestPermissionsResult, and only if the permission is granted.
                if (hasPermission(permission.READ_EXTERNAL_STORAGE)) {
                    launchMaker();
                } else {
                    requestPermissionsSafely(new String[] {permission.READ_EXTERNAL_STORAGE},
                        REQUEST_SELECT_IMAGE_PERMISSION);
                }
                break;
            case R.id.fab_screenshot:
                if (hasPermission(permission.WRITE_EXTERNAL_STORAGE)) {
                    getScreenShot();
                } else {
                    requestPermissionsSafely(new String[] {permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION);
                }
                break;
            case R.id.fab_setting:
                startActivity(SettingActivity.getStartIntent(this));
                break;
        }
    }

    private void launchMaker() {
        startActivityForResult(MakerActivity.getStartIntent(this), REQUEST_MAKER);
    }

    private void getScreenShot() {
        // Hiding the FAB menu and system bars keeps them out of the capture; the presenter's
        // saveGallerySuccess and showSystemUI calls after saving bring them back.
        fabMenu.setVisibility(View.INVISIBLE);
        hideSystemUI();
        // The 100 ms delay gives the window time to redraw without the hidden views before the
        // root view is drawn into a bitmap.
        new Handler().postDelayed(() -> {
            Bitmap bitmap = ScreenshotUtils.getScreenShot(findViewById(R.id.root));
            mPresenter.saveScreenShot(bitmap);
        }, 100);
    }

    @Override
    public void displayFeeds(List<Feed> feeds) {
        // New items are added first, so the placeholder check below sees the whole list.
        mAdapter.addItems(feeds);
        // Keep an "Ads" placeholder item at the top of the feed
        if (mAdapter.getItemCount() > 0) {
            Feed feed = new Feed();
            feed.name = "Ads";
            feed.caption = "";
            // Every item is checked, as posts made on this screen are put above the placeholder, so
            // it is added once per feed even as pages keep arriving.
            boolean hasAds = false;
            for (int i = 0; i < mAdapter.getItemCount(); i++) hasAds |= mAdapter.getItem(i).name.equals(feed.name);
            if (!hasAds) mAdapter.addItem(0, feed);
        } else {
            Feed feed = new Feed();
            feed.name = "Ads";
            feed.caption = "";
            // In this branch the list is empty, so the condition is always true and the
            // placeholder becomes the only item, as when page 0 returns no posts.
            if (mAdapter.getItemCount() == 0 || !mAdapter.getItem(0).name.equals(feed.name))
                mAdapter.addItem(0, feed);
        }
    }

    @Override
    public void hideSystemUI() {
        // showSystemUI clears this same FLAG_LAYOUT_NO_LIMITS flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void showSystemUI() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void saveGallerySuccess() {
        fabMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_SELECT_IMAGE_PERMISSION:
                // An empty result array means the request was interrupted; only a grant of the
                // single requested permission resumes the action.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) return;
                launchMaker();
                break;
            case REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) return;
                getScreenShot();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MAKER) {
            // The interstitial is shown on every return from the maker, before the result code is
            // checked, so cancelling still shows it.
            mAdsHelper.showInterstitialAd(null);
            if (resultCode != RESULT_OK) return;
            Feed feed = data.getParcelableExtra("FEED");
            if (feed == null) return;
            // insertFeed raises the presenter's offset by one, and that offset is sent with every
            // later page request.
            mAdapter.addItem(0, feed);
            mPresenter.insertFeed();
            rvFeed.smoothScrollToPosition(0);
        }
    }
}
