/*
 * Loads and shows one rewarded ad on the main thread, and finishes a task when the user earns the
 * reward. createRewardedAd starts a load guarded by lock. showRewardedAd shows the ad if it is
 * loaded, or else starts a load and returns false. showOnCallBack polls showRewardedAd until it
 * succeeds, and closing an ad starts the next load.
 */
package com.mk.read.center.helper

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.mk.read.center.R
import com.mk.read.center.dialog.showfinishTaskSuccessDialog
import com.belrimex.library.utils.toast
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RewardAdHelper : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Replaced by each new load, and not loaded until the load callback fires.
     */
    private var rewardedAd: RewardedAd? = null

    /**
     * Returns true only when the ad was handed to show; each false path has also requested a load.
     */
    internal fun showRewardedAd(activity: Activity): Boolean {
        if (rewardedAd != null) {
            if (!rewardedAd!!.isLoaded) {
                createRewardedAd(activity)
                return false
            }
            val adCallback: RewardedAdCallback = object : RewardedAdCallback() {
                override fun onRewardedAdClosed() {
                    // Preloads the next ad so a later call can show it without waiting.
                    createRewardedAd(activity)
                }

                override fun onRewardedAdFailedToShow(error: AdError) {
                    toast("加载广告失败，请重试")
                }

                override fun onUserEarnedReward(reward: RewardItem) {
                    // Reports the finished task and, with its result, shows a dialog with the
                    // securities and task name.
                    AppWelfareTaskHelper.finishActionTask("welfare") {
                        activity.showfinishTaskSuccessDialog(
                            "${it.securities}", "已完成" + it.taskName + "任务"
                        )
                    }

                }

                override fun onRewardedAdOpened() {

                }
            }
            rewardedAd?.run {
                show(activity, adCallback)
            }
            return true
        } else {
            createRewardedAd(activity)
            return false
        }
    }


    fun createRewardedAd(context: Context) {
        synchronized(this) {
            // While a load is in flight, repeated calls do nothing; both load callbacks clear the
            // flag.
            if (lock) return
            lock = true
            rewardedAd = RewardedAd(
                context,
                context.getString(R.string.google_reward_ad_unit_id)
            )
            val adLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
                override fun onRewardedAdLoaded() { // Ad successfully loaded.
                    Log.e("测试一下", "rewardedAd is loaded")
                    lock = false
                }

                override fun onRewardedAdFailedToLoad(error: LoadAdError) {
                    Log.e("测试一下", error.message)
                    lock = false
                }
            }

            rewardedAd?.run {
                loadAd(
                    AdRequest.Builder().build(),
                    adLoadCallback
                )
            }
        }

    }


    private var lock = false

    /**
     * onLoading and onLoadComplete run only when the first show attempt fails.
     */
    public fun showOnCallBack(
        activity: Activity, onLoading: () -> Unit, onLoadComplete: () -> Unit
    ) {
        if (!showRewardedAd(activity)) {
            launch {
                onLoading()
                var isSuccess = false
                val maxTryCount = 10
                // Polls once a second up to 10 times; for example, an ad that loads after 3.5 s is
                // shown on the fourth try, at 4 s.
                for (index in 1..maxTryCount) {
                    delay(1000)
                    isSuccess = showRewardedAd(activity)
                    if (isSuccess) break
                }
                onLoadComplete()
                // Reached when all 10 tries, about 10 s, failed to show an ad.
                if (!isSuccess) {
                    toast(activity.getString(R.string.AdvertiseLoading))
                }
            }
        }
    }
}
