/*
 * Stand-in of the Google Mobile Ads SDK, which no registry serves: only the members that
 * Fragment_profile calls. No ad service is reached; see interstitial/InterstitialAd.java.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * This Builder takes no options, unlike the SDK's.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
