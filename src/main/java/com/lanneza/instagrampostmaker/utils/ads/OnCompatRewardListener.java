/*
 * Single-method callback that receives a RewardItem from the Google Mobile Ads reward API.
 */
package com.lanneza.instagrampostmaker.utils.ads;

import com.google.android.gms.ads.reward.RewardItem;

public interface OnCompatRewardListener {
    void onRewarded(RewardItem rewardItem);
}
