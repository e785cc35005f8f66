/*
 * Signs a user in through a third-party account and records the outcome. login collects device
 * details, posts the account fields to the open-ID login endpoint on an IO thread, and shows a
 * loading indicator until the reply arrives. On a zero response code it logs login events to
 * Firebase, Facebook and AppsFlyer, saves the user and login flag in SPStorage, and then calls
 * back. Any other code, or a failed request, only shows a toast.
 */
package com.mk.read.center.viewModels

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.Utility
import com.google.firebase.analytics.FirebaseAnalytics
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.helper.AppWelfareTaskHelper
import com.mk.read.center.models.User
import com.mk.read.center.ui.LoginActivity
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

class LoginViewModel : BaseViewModel() {
    /**
     * Logs the Facebook standard complete-registration event with the given method; login calls it
     * only for accounts created just before the login.
     */
    fun logCompleteRegistrationEvent(registrationMethod: String) {
        val params = Bundle()
        params.putString("fb_registration_method", registrationMethod)
        AppEventsLogger.newLogger(App.app).logEvent("fb_mobile_complete_registration", params)
    }

    fun login(
        openId: String,
        thirdToken: String,
        userName: String,
        avaterUrl: String,
        loginChannel: LoginActivity.LoginChannel,
        onSuccess: () -> Unit
    ) {
        showLoading("登录中..")

        val extinfoJson = JSONObject()
        // The Facebook helper fills this object with device details under the key extinfo;
        // getString throws if that key is missing, so no request would be sent.
        Utility.setAppEventExtendedDeviceInfoParameters(extinfoJson, App.app)

        val extinfo = extinfoJson.getString("extinfo")
        // The disposable is registered at the end so the view model can cancel the pending
        // request.
        val disposable = subOnIoThread(MyHttpUtil.getInstance().mApi!!.loginByOpenid(
            MyHttpUtil.buildRequestBody(
                hashMapOf<String, String>().apply {
                    put("openID", openId)
                    put("otherToken", thirdToken)
                    put("nickName", userName)
                    put("icon", avaterUrl)
                    put("userChannel", loginChannel.name)
                    put("userFrom", SPStorage.userFrom.toString())
                    put("extinfo", extinfo)
                }
            )
        ))
            .subscribe(
                { response ->
                    dismissLoading()
                    // Only code 0 counts as success; any other code shows the server's message and
                    // stores nothing.
                    if (response.code == 0) {
                        val user: User = response.data
                        var bundle = Bundle()
                        // One formatted local time is reused so the Firebase, Facebook and
                        // AppsFlyer login events carry the same start_date.
                        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val startDate: String = df.format(Date())
                        bundle.putString("method", loginChannel.name)
                        bundle.putString("start_date", startDate)
                        bundle.putString("userId", user.id.toString())
                        FirebaseAnalytics.getInstance(App.app).logEvent("login", bundle)

                        // facebook统计
                        var currentTimestamp = System.currentTimeMillis()
                        var timeIntervalSeconds = 120000
                        // The account counts as new when createdAt lies within 120000 of the
                        // current millisecond clock on either side, since the difference is
                        // absolute; a gap of 90000 logs registration, 130000 does not.
                        if (Math.abs(currentTimestamp - user.createdAt!!) <= timeIntervalSeconds) {
                            logCompleteRegistrationEvent(loginChannel.name)
                        }
                        AppEventsLogger.newLogger(App.app).logEvent("login", bundle)

                        // AppsFlyer 统计
                        val eventValue: MutableMap<String, Any> = HashMap()
                        //value存储的就是事件填充的值
                        eventValue["userId"] = user.id.toString()
                        eventValue["start_date"] = startDate
                        eventValue["method"] = loginChannel.name
                        AppsFlyerLib.getInstance().trackEvent(App.app, "login", eventValue)


                        // User and login flag are stored before the welfare tasks are fetched and
                        // onSuccess runs, so both follow a saved session.
                        SPStorage.user = user
                        SPStorage.isLogin = true
                        AppWelfareTaskHelper.getTasks()
                        onSuccess()
                    } else {
                        toast(response.message)
                    }
                }, {
                    // A network or parse failure also hides the loading indicator, then shows the
                    // generic connect-failed text.
                    dismissLoading()
                    toast(App.app.getString(R.string.connectFailed))
                }
            )
        addSubscription(disposable)
    }
}
