/*
 * Stand-in of the Google Mobile Ads SDK, which no registry serves: only the members that
 * Fragment_profile calls. No ad service is reached; see interstitial/InterstitialAd.java.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Here there is no AdLoadCallback base, unlike the SDK.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
