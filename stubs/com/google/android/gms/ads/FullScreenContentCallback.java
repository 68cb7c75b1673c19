/*
 * Stand-in of the Google Mobile Ads SDK, which no registry serves: only the members that
 * Fragment_profile calls. No ad service is reached; see interstitial/InterstitialAd.java.
 */
package com.google.android.gms.ads;

/**
 * Lacks the SDK's click and impression hooks.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
