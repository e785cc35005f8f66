// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd of Google Mobile Ads: load always
// succeeds (on the main thread), and show puts up a plain full-screen placeholder over the given
// activity, reporting shown, then dismissed when the placeholder is closed (failed to show when
// there is no activity).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.PlaceholderAdScreen;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation, AppOpenAdLoadCallback callback) {
        if (context == null) throw new NullPointerException("Context cannot be null.");
        if (adUnitId == null) throw new NullPointerException("adUnitId cannot be null.");
        if (adRequest == null) throw new NullPointerException("AdRequest cannot be null.");
        // Unlike the library, which requests an ad over the network and can report
        // onAppOpenAdFailedToLoad, this stub never fails and ignores the orientation and the
        // request's contents.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId)));
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        if (activity == null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad in.", "com.google.android.gms.ads"));
            return;
        }
        PlaceholderAdScreen.show(activity, "App open test ad (" + adUnitId + ")", d -> callback.onAdDismissedFullScreenContent());
        callback.onAdShowedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {}

        @Deprecated
        public void onAppOpenAdFailedToLoad(int errorCode) {}

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {}
    }
}
