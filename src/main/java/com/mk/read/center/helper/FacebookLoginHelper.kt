/*
 * Handles Facebook login in two steps: initFaceBookLogin creates the shared callbackManager and
 * registers a LoginManager callback that passes a successful LoginResult to the caller, then
 * handleFacebookLoginResult uses that result's access token to fetch the user's profile with an
 * asynchronous Graph me-request. callbackManager stays null until initFaceBookLogin runs.
 */
package com.mk.read.center.helper

import android.os.Bundle
import android.util.Log
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.belrimex.library.utils.toast
import org.json.JSONObject

object FacebookLoginHelper {
    var callbackManager: CallbackManager? = null

    //获取facebook登录用户信息
    fun handleFacebookLoginResult(loginResult: LoginResult?,
                                  onSuccess: (JSONObject) -> Unit) {
        val accessToken = loginResult!!.accessToken
        // A null jsonObject means no profile came back, so a toast and log replace the onSuccess
        // call.
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, _ ->
            jsonObject?.let {
                onSuccess(jsonObject)
            } ?: run {
                toast("登录失败")
                Log.i("测试一下", "处理facebook登陆结果:登录失败")
            }
        }
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name"
        )
        request.parameters = parameters
        // Returns at once; onSuccess runs later from the request callback.
        request.executeAsync()
    }

    //初始化facebook登录
    fun initFaceBookLogin(onFacebookLoginSuccess: (LoginResult) -> Unit) {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            // Cancellation is silent: no toast, no caller callback.
            override fun onCancel() {

            }

            override fun onError(error: FacebookException) {
                Log.i("测试一下", "初始化facebook登录:${error.message}")
                toast(error.message!!)
            }

            override fun onSuccess(loginResult: LoginResult?) {
                onFacebookLoginSuccess(loginResult!!)
            }

        })
    }
}
