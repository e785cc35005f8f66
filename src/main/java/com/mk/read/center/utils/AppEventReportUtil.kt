/*
 * Sends one named event with its parameters to Firebase Analytics, Facebook App Events and
 * AppsFlyer, all against the application instance.
 */
package com.mk.read.center.utils

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.mk.read.App
import java.util.HashMap

object AppEventReportUtil {


    fun reportEvent(eventName: String, param: Map<String, Any>) {
        val bundle = Bundle()

        val paramMap = HashMap<String, Any>()
        for ((key, value) in param.entries) {
            // The Bundle receives every value as its toString text, while AppsFlyer gets the
            // original objects.
            bundle.putString(key, value.toString())
            paramMap[key] = value
        }
        FirebaseAnalytics.getInstance(App.app).logEvent(eventName, bundle)
        AppEventsLogger.newLogger(App.app).logEvent(eventName, bundle)
        AppsFlyerLib.getInstance().trackEvent(App.app, eventName, paramMap)
    }
}
