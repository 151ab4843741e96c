/*
 * Stand-in for the mobile ads SDK, which no registry serves: there is no ad service here, so every
 * load reports failure to its listener at once. Not the real SDK; see README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (mAdListener != null) {
            mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /**
     * Fixed false; the SDK's turns true.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
