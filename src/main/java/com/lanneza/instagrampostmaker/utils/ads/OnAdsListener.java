/*
 * Callback that reports whether an ad failed or was shown.
 */
package com.lanneza.instagrampostmaker.utils.ads;

public interface OnAdsListener {

    void onFailure();

    void onShown();
}
