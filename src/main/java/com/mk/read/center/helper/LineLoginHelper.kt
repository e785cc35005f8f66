package com.mk.read.center.helper

import android.app.Activity
import android.content.Intent
import android.util.Log
import c.k.b.e_2
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import com.linecorp.linesdk.internal.EncryptorHolder
import com.belrimex.library.utils.toast
import java.util.Arrays
import java.util.concurrent.Executors

object LineLoginHelper {
    const val Line_CHANNELID = "YOUR_LINE_CHANNEL_ID"
    fun handleLineResult(result: LineLoginResult, onLineLoginSuccess: (LineLoginResult) -> Unit) {
        // Only SUCCESS reaches onLineLoginSuccess. Cancel is only logged, and any other code is
        // logged and shown by name in a toast.
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                // Login successful
                onLineLoginSuccess(result)
            }
            LineApiResponseCode.CANCEL -> {
                Log.e("ERROR", "LINE Login Canceled by user.")
            }
            else -> {
                Log.e("ERROR", "Login FAILED!")
                Log.e("ERROR", result.q.toString())
                toast(result.responseCode.name)
            }
        }
    }
    fun startLineLogin(activity: Activity, requestCode: Int) {
        val params = LineAuthenticationParams.Builder()
            .scopes(Arrays.asList(e_2.c))
            .build()
        val config = LineAuthenticationConfig.Builder(Line_CHANNELID).build()

        // Skipped when config.q is set.
        if (!config.q) {
            if (!EncryptorHolder.b) {
                // The flag is set before the task is queued, so later calls start the
                // initialization only once.
                EncryptorHolder.b = true
                Executors.newSingleThreadExecutor().execute(
                    EncryptorHolder.EncryptorInitializationTask(
                        activity.applicationContext
                    )
                )
            }
        }
        val loginIntent = Intent(activity, LineAuthenticationActivity::class.java)
        loginIntent.putExtra("authentication_config", config)
        loginIntent.putExtra("authentication_params", params)
        // The result returns to the activity's onActivityResult under requestCode.
        activity.startActivityForResult(loginIntent, requestCode)
    }
}
