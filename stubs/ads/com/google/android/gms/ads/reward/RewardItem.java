/*
 * Stand-in for the mobile ads SDK, which no registry serves: there is no ad service here, so every
 * load reports failure to its listener at once. Not the real SDK; see README.md.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
