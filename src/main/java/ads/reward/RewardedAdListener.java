/*
 * Listener with overridable callbacks for load failure and load success. The deprecated int-code
 * overload has an empty body.
 */
package ads.reward;

import c.f.b.c.a.h_2;

/**
 * Listener fired for certain activities
 */
public class RewardedAdListener {

    @Deprecated
    public void onRewardedAdFailedToLoad(int errorCode) {

    }

    public void onRewardedAdFailedToLoad(h_2 error) {
        throw null;
    }

    public void onRewardedAdLoaded() {
        throw null;
    }

}
