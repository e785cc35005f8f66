/*
 * Loads a full-screen app-open ad and shows it whenever the app as a whole comes back to the
 * foreground. The constructor registers for activity callbacks, which track the activity to show
 * in, and for process lifecycle events, which deliver ON_START. onStart calls showAdIfAvailable.
 * That either shows the cached ad or starts a load for next time. Dismissing the ad clears the
 * cache and fetches a replacement. A loaded ad counts as usable for four hours after it arrived.
 */
package com.mk.read.center.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.mk.read.App

import java.util.Date

class AppOpenManager(private val myApplication: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var loadTime: Long = 0

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. It is set once the ad is on
         * screen and cleared on dismissal, which blocks a second show meanwhile.
         */
        private var isShowingAd = false
        /**
         * Built on first read from App.app. The setter is private, so only this getter assigns it.
         */
        var instance: AppOpenManager? = null
            get() {
                if (field == null) {
                    field = AppOpenManager(
                        App.app
                    )
                }
                return field
            }
            private set
        const val LOG_TAG = "AppOpenManager"
        const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }

    /**
     * Registering in init means that creating the instance is enough to start receiving callbacks.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Skips the load while a fresh ad is cached. The failure callbacks leave appOpenAd untouched,
     * so a later call simply tries again.
     */
    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                // Wall-clock milliseconds, read by the freshness check.
                loadTime = Date().time
            }

            override fun onAppOpenAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAppOpenAdFailedToLoad(loadAdError)
            }

            override fun onAppOpenAdFailedToLoad(errorCode: Int) {
                super.onAppOpenAdFailedToLoad(errorCode)
            }
        }
        val request = adRequest
        AppOpenAd.load(myApplication, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
    }

    fun showAdIfAvailable() {
        // With nothing fresh or an ad already on screen, it starts a load so the next foreground
        // can show one.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
        } else {
            Log.d(LOG_TAG, "Will show ad.")
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clearing the cache stops the same ad being reused and lets fetchAd get past
                    // its early return.
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            // Shows in the last started or resumed activity.
            appOpenAd!!.show(currentActivity, fullScreenContentCallback)
        }
    }

    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()


    /**
     * Example: an ad loaded 3 hours ago gives 10,800,000 < 14,400,000, so true. At 5 hours it
     * gives 18,000,000, so false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }


    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    /**
     * Cleared when any activity is destroyed, even one that is not the current one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    /**
     * Comes from ProcessLifecycleOwner, so it fires when the app enters the foreground, not on
     * every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
        Log.d(LOG_TAG, "onStart")
    }
}
