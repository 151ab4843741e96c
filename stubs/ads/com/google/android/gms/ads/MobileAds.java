/*
 * Stand-in for the mobile ads SDK, which no registry serves: there is no ad service here, so every
 * load reports failure to its listener at once. Not the real SDK; see README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            private RewardedVideoAdListener mListener;

            @Override
            public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
                mListener = listener;
            }

            @Override
            public void loadAd(String adUnitId, AdRequest adRequest) {
                if (mListener != null) {
                    mListener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }

            @Override
            public void show() {
            }
        };
    }
}
