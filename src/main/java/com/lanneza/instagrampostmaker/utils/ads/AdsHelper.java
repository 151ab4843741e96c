/*
 * Declares the ad operations a screen relies on: setup, lifecycle forwarding, a pro-version flag,
 * and banner, native, interstitial and rewarded ads whose outcomes come back through listener
 * callbacks.
 */
package com.lanneza.instagrampostmaker.utils.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public interface AdsHelper {
    void initialize();

    void onPause();

    void onResume();

    void onDestroy();

    void setProVersion(boolean isProVersion);

    void addBanner(FrameLayout layout, AdView adView, OnAdsListener onAdsListener);

    void addNativeAds(FrameLayout layout);

    void showInterstitialAd(OnAdsListener onAdsListener);

    void showReward(OnCompatRewardListener onCompatRewardListener);
}
