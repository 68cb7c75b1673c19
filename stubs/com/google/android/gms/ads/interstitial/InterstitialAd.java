/*
 * Stand-in of the Google Mobile Ads SDK, which no registry serves: only the members that
 * Fragment_profile calls. No ad service is reached: load hands an ad to the callback, and show
 * reports it shown and then dismissed, each posted on the main looper, as a real full-screen ad
 * ends after show returns. An ad shows once: showing it again reports that it failed to show.
 * Each outcome is logged under the tag "Ads".
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    /**
     * Context, unit id and request are ignored, and no load failure is ever reported, which the
     * SDK may report.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored, and dismissal follows at once rather than on the user's close.
     */
    public void show(Activity activity) {
        boolean reused = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("Ads", reused ? "failed to show: already shown" : "shown");
            if (callback == null) return;
            if (reused) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            } else {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
