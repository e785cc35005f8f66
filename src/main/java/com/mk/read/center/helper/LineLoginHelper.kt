/*
 * Starts LINE login and sorts its outcome: startLineLogin launches the SDK login screen with
 * profile scope for the Line_CHANNELID channel, and handleLineResult, given the returned
 * LineLoginResult, calls the success callback only on SUCCESS.
 */
package com.mk.read.center.helper

import android.app.Activity
import android.util.Log
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.belrimex.library.utils.toast
import java.util.Arrays

object LineLoginHelper {
    const val Line_CHANNELID = "YOUR_LINE_CHANNEL_ID"
    fun handleLineResult(result: LineLoginResult, onLineLoginSuccess: (LineLoginResult) -> Unit) {
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                // Login successful
                onLineLoginSuccess(result)
            }
            // Cancellation is only logged; the user sees nothing.
            LineApiResponseCode.CANCEL -> {
                Log.e("ERROR", "LINE Login Canceled by user.")
            }
            else -> {
                // Any other response code logs the error data and toasts the code's enum name.
                Log.e("ERROR", "Login FAILED!")
                Log.e("ERROR", result.errorData.toString())
                toast(result.responseCode.name)
            }
        }
    }
    fun startLineLogin(activity: Activity, requestCode: Int) {
        val params = LineAuthenticationParams.Builder()
            .scopes(Arrays.asList(Scope.PROFILE))
            .build()
        val loginIntent = LineLoginApi.getLoginIntent(activity, Line_CHANNELID, params)
        // The result returns through the activity's onActivityResult under this requestCode.
        activity.startActivityForResult(loginIntent, requestCode)
    }
}
