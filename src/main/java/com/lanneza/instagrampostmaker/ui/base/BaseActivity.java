/*
 * Gives each screen font wrapping, view binding and an activity-scoped injection component. It
 * also forwards the activity lifecycle to the ads helper, checks and requests runtime permissions,
 * shows messages as toasts and keeps one progress dialog at a time.
 */
package com.lanneza.instagrampostmaker.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lanneza.instagrampostmaker.MyApplication;
import com.lanneza.instagrampostmaker.di.component.ActivityComponent;
import com.lanneza.instagrampostmaker.di.component.DaggerActivityComponent;
import com.lanneza.instagrampostmaker.di.module.ActivityModule;
import com.lanneza.instagrampostmaker.utils.ads.AdsHelper;
import com.lanneza.instagrampostmaker.utils.ads.AppAdsHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of every screen: setContentView binds the views, builds the activity component, then calls
 * initialize() and initializeAds(), in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    protected AdsHelper mAdsHelper;
    private ActivityComponent mActivityComponent;
    private ProgressDialog mProgressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any view is inflated, lets Calligraphy apply fonts to every view
        // this activity creates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Must follow super.setContentView, because ButterKnife looks up the views in the layout
        // just set.
        ButterKnife.bind(this);
        // Built before initialize() so a subclass can inject itself from getActivityComponent()
        // there; getActivityComponent() returns null until this runs.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(MyApplication.get(this).getComponent())
                .build();
        initialize();
        // mAdsHelper is assigned only here, so setContentView(int) must run before onResume, or
        // onResume, onPause and onDestroy dereference null. The View overloads of setContentView
        // are not overridden and skip all of these steps.
        initializeAds();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    protected abstract void initialize();

    protected void initializeAds() {
        mAdsHelper = new AppAdsHelper(this);
        mAdsHelper.initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdsHelper.onResume();
    }

    @Override
    protected void onPause() {
        // Ads pause before the activity does and resume after it, mirroring the order in onResume.
        mAdsHelper.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mAdsHelper.onDestroy();
        super.onDestroy();
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 permissions are granted at install, so nothing is requested and no result
        // callback arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps a second showLoading from leaving an earlier dialog on screen.
        // The new dialog has no title or message and is indeterminate.
        hideLoading();
        mProgressDialog = ProgressDialog.show(this, null, null, true);
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog has been shown or it is already gone. The dismissed dialog
        // stays referenced until the next showLoading replaces it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
