// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd of Google Mobile Ads: every load
// succeeds (on the main thread), and show puts up a plain full-screen placeholder. Callbacks come
// in the library's order: loaded; then opened and reward earned when shown; closed when the
// placeholder is closed. An ad shows once; showing it unloaded fails to show.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderAdScreen;

public class RewardedAd {
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        main.post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(new AdError(4, "The ad is not ready.", "com.google.android.gms.ads"));
            return;
        }
        loaded = false;
        PlaceholderAdScreen.show(activity, "Rewarded test ad (" + adUnitId + ")", d -> callback.onRewardedAdClosed());
        callback.onRewardedAdOpened();
        // The library grants the reward only after the user has watched the ad, with the ad unit's
        // own type and amount, but this stub grants a fixed reward the moment the ad shows.
        callback.onUserEarnedReward(new RewardItem() {
            @Override
            public String getType() {
                return "reward";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        });
    }
}
