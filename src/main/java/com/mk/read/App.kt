/*
 * Sets the process up in a fixed order in onCreate. The static instance and BaseApp come first, so
 * code that reaches the application through them works; WorkManager, the HTTP layer, the Facebook
 * SDK and the list binding follow. A lifecycle callback keeps the activities list and the front
 * activity current, and exitApp and currentActivity read that state.
 */
package com.mk.read

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.WorkManager
import base.BaseApp
import com.drake.brv.utils.BRV
import com.facebook.FacebookSdk
import com.mk.read.center.common.Api
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.helper.AppOpenManager
import com.mk.read.center.service.LiveService

/**
 * The application: sets the HTTP layer going and keeps the open activities, the one in front and
 * the switches the server's app parameters give.
 */
class App : Application() {

    companion object {
        /**
         * Set once in onCreate; app and getApp throw if read before that.
         */
        private lateinit var instance: App

        val app: App
            /**
             * Named app on the JVM because the default name, getApp, would clash with the getApp
             * function below.
             */
            @JvmName("app") get() = instance

        fun getApp(): App = instance
    }

    /** The activity that came to the front last; BsActivity sets it too. */
    var activity: Activity? = null

    /** Every activity that is created and not yet destroyed, oldest first. */
    val activities = mutableListOf<Activity>()

    /** Ad switch and share switch from the server's app parameters. */
    var advertise = false
    var share = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        BaseApp.init(this)
        // The manifest names no WorkManager initializer, so the app starts it itself.
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, Configuration.Builder().build())
        MyHttpUtil.getInstance().init(Api::class.java)
        // LoginManager and AppLinkData need the SDK set up (manifest meta-data ApplicationId)
        FacebookSdk.sdkInitialize(this)
        // BR.m: the variable every item binding takes its model in
        BRV.modelId = 27
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                this@App.activity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
                // The front activity is replaced only when it is the one destroyed, and then by
                // the newest one left. With activities [A, B] and B in front, destroying B makes A
                // the front; an empty list gives null.
                if (this@App.activity === activity) this@App.activity = activities.lastOrNull()
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // The value is not kept; the read is only for what obtaining the instance does.
        AppOpenManager.instance
        startService(Intent(this, LiveService::class.java))
    }

    fun currentActivity(): Activity? = activity

    /** Finishes every open activity, which ends the app. */
    fun exitApp() {
        // Iterates a copy because destroy callbacks remove entries from activities.
        activities.toList().forEach { it.finish() }
    }
}
