/*
 * Holds the AdMob app and ad unit identifier strings as interface constants that ad code can read.
 */
package com.lanneza.instagrampostmaker.utils.ads;

public interface AdsId {
    String REWARD = "YOUR_REWARD_AD_UNIT_ID";
    String BANNER = "YOUR_BANNER_AD_UNIT_ID";
    String NATIVE_ADVANCED = "ca-app-pub-3940256099942544/5045111269";
    String NATIVE = "YOUR_NATIVE_AD_UNIT_ID";
    String ID = "YOUR_ADMOB_APP_ID";
}
