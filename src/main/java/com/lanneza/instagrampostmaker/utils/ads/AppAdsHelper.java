/*
 * Manages the ads of one activity. Banners are configured, loaded and kept in mAdViews so that the
 * activity lifecycle can pause, resume and destroy them. One interstitial is kept loading for
 * showInterstitialAd, and a rewarded video is loaded and shown on demand. The mProVersion flag,
 * set through setProVersion, cuts every path short. initialize() must run before
 * showInterstitialAd.
 */
package com.lanneza.instagrampostmaker.utils.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Ads for one screen. A banner is added to its layout when it loads (onShown); when none loads the
 * listener hears onFailure. Listeners may be null. The pro version shows no ads at all.
 */
public class AppAdsHelper implements AdsHelper {

    private final Activity mActivity;
    /**
     * Holds every AdView passed to loadBanner, loaded or not, until onDestroy clears the list.
     */
    private final List<AdView> mAdViews = new ArrayList<>();
    private InterstitialAd mInterstitialAd;
    /**
     * False until setProVersion(true); setting it back to false does not restore destroyed
     * banners.
     */
    private boolean mProVersion;

    public AppAdsHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Loads the first interstitial, so that one may be ready when showInterstitialAd is called.
     */
    @Override
    public void initialize() {
        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onPause() {
        for (AdView adView : mAdViews) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        for (AdView adView : mAdViews) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        for (AdView adView : mAdViews) {
            adView.destroy();
        }
        mAdViews.clear();
    }

    @Override
    public void setProVersion(boolean isProVersion) {
        mProVersion = isProVersion;
        if (isProVersion) {
            // Going pro destroys the banners already made and forgets them, so later lifecycle
            // calls touch nothing.
            onDestroy();
        }
    }

    @Override
    public void addBanner(FrameLayout layout, AdView adView, OnAdsListener onAdsListener) {
        loadBanner(layout, adView, AdsId.BANNER, onAdsListener);
    }

    @Override
    public void addNativeAds(FrameLayout layout) {
        // A new AdView is made for each call with no listener, so its outcome is reported to no
        // one.
        loadBanner(layout, new AdView(mActivity), AdsId.NATIVE, null);
    }

    private void loadBanner(FrameLayout layout, AdView adView, String adUnitId, OnAdsListener onAdsListener) {
        if (mProVersion) {
            onFailure(onAdsListener);
            return;
        }
        // The ad unit must be set before loadAd, and the SDK accepts it only once per AdView, so
        // the same AdView cannot pass through here twice.
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // onAdLoaded can fire again when the ad refreshes. The parent check keeps addView
                // from being called on a view already in the layout, which would throw
                // IllegalStateException.
                if (adView.getParent() == null) {
                    layout.addView(adView);
                }
                if (onAdsListener != null) {
                    onAdsListener.onShown();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                onFailure(onAdsListener);
            }
        });
        mAdViews.add(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial if one is ready, else reports failure and loads the next one.
     */
    @Override
    public void showInterstitialAd(OnAdsListener onAdsListener) {
        // In the pro version only the failure is reported and nothing loads. mInterstitialAd is
        // null unless initialize() ran, so outside pro calling this first throws
        // NullPointerException.
        if (!mProVersion && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            if (onAdsListener != null) {
                onAdsListener.onShown();
            }
            return;
        }
        onFailure(onAdsListener);
        if (!mProVersion) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void showReward(OnCompatRewardListener onCompatRewardListener) {
        if (mProVersion) {
            return;
        }
        // Each call sets a new listener and starts a load, and the video shows as soon as it
        // loads. A failed load is reported to no one, and in the pro version the listener never
        // hears anything.
        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mActivity);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                onCompatRewardListener.onRewarded(rewardItem);
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                rewardedVideoAd.show();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }
        });
        rewardedVideoAd.loadAd(AdsId.REWARD, new AdRequest.Builder().build());
    }

    private static void onFailure(OnAdsListener onAdsListener) {
        if (onAdsListener != null) {
            onAdsListener.onFailure();
        }
    }
}
