package com.mk.read.center.helper

import a.o.f_2
import a.o.n_2
import a.v.m_2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.RemoteException
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import c.f.b.b.a.a_2
import c.f.b.b.a.g_2
import c.f.b.b.a.i_2
import c.f.b.b.c.m.m.b_2
import c.f.b.b.f.a.dg2
import c.f.b.b.f.a.ec2
import c.f.b.b.f.a.gc2
import c.f.b.b.f.a.gg2
import c.f.b.b.f.a.if2
import c.f.b.b.f.a.kf2
import c.f.b.b.f.a.pc2
import c.f.b.b.f.a.pf2
import c.f.b.b.f.a.pi2
import c.f.b.b.f.a.ua
import c.f.b.b.f.a.uf2
import c.f.b.b.f.a.xg2

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.mk.read.App

import java.util.Date

class AppOpenManager(private val myApplication: Application) : Application.ActivityLifecycleCallbacks,
    f_2 {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var loadTime: Long = 0

    companion object {
        private var isShowingAd = false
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

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.y.q.a(this)
    }

    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = Date().time
            }

            override fun onAppOpenAdFailedToLoad(loadAdError: i_2) {
                super.onAppOpenAdFailedToLoad(loadAdError)
            }

            override fun onAppOpenAdFailedToLoad(errorCode: Int) {
                super.onAppOpenAdFailedToLoad(errorCode)
            }
        }
        val request = adRequest
        m_2.z(myApplication, "Context cannot be null.")
        m_2.z(AD_UNIT_ID, "adUnitId cannot be null.")
        m_2.z(request, "AdRequest cannot be null.")
        val requestParcel: pi2 = request.a()
        val adapterCreator = ua()
        try {
            val adSize = kf2.f0()
            val clientFactory: uf2 = gg2.j.b
            val adManager = dg2(clientFactory, myApplication, adSize, AD_UNIT_ID, adapterCreator)
                .b(myApplication, false) as xg2
            adManager.O6(pf2(1))
            adManager.v5(ec2(loadCallback))
            adManager.P0(if2.a(myApplication, requestParcel))
        } catch (e: RemoteException) {
            b_2.g4("#007 Could not call remote method.", e)
        }
    }

    fun showAdIfAvailable() {
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
        } else {
            Log.d(LOG_TAG, "Will show ad.")
            val fullScreenContentCallback = object : g_2() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: a_2) {}
                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            val ad = appOpenAd!! as pc2
            try {
                ad.a.J6(c.f.b.b.d.b_2(currentActivity), gc2(fullScreenContentCallback))
            } catch (e: RemoteException) {
                b_2.g4("#007 Could not call remote method.", e)
            }
        }
    }

    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()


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
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    @n_2(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
        Log.d(LOG_TAG, "onStart")
    }
}
