/*
 * Keeps a WebSocket heartbeat connection open from a background service. onCreate opens the
 * socket, and once it is open the listener sends a JSON "heart" event every 5 seconds on the
 * shared timer. On failure, retry cancels the timer and the client's calls, makes a new Timer and
 * reconnects after a growing delay in a coroutine tied to job. onDestroy cancels the timer, the
 * calls and job, so no pending reconnect runs afterward.
 */
package com.mk.read.center.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import com.google.gson.Gson
import com.mk.read.center.common.SPStorage
import com.mk.read.center.utils.AndroidUtils

import base.BaseApp

class LiveService : Service() ,CoroutineScope{

    val TAG = this.javaClass.simpleName
    val client = OkHttpClient.Builder()
        .pingInterval(40 , TimeUnit.SECONDS)
        .build()

    var timer = Timer()


    /**
     * Every launch runs on the IO dispatcher under job, so cancelling job in onDestroy also drops
     * any reconnect still waiting in its delay.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO


    val webSocketListener : WebSocketListener = object : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response?) {
            Log.e(TAG, "webSocket:onOpen")
            // The heartbeat starts at once and repeats every 5000 ms, rebuilding the token, user
            // id and device id on each run.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val data = Gson().toJson(hashMapOf("event" to "heart" , "data" to hashMapOf(
                        "token" to SPStorage.user.token.toString() ,
                        "userId" to SPStorage.user.id ,
                        "deviceID" to AndroidUtils.getDeviceId(BaseApp.getApplication())
                    )))
                    webSocket.send(data)
                }
            } , 0 , 5 * 1000)
        }

        override fun onMessage(webSocket: WebSocket, string: String) {
            Log.e(TAG, "webSocket:onMessage")
            Log.e(TAG, string)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Log.e(TAG, "webSocket:onClosing")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.e(TAG, "webSocket:onClosed")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.e(TAG, "webSocket:onFailure")
            Log.e(TAG, "webSocket will retry in ${retryCount * 6} seconds")
            // retry raises retryCount before it waits, so the first failure logs 6 seconds but
            // actually waits 12.
            retry()
        }
    }

    val job = Job()
    private fun startConnect() {
        // The system property center.heartUrl points the heartbeat at another server.
        val url = System.getProperty("center.heartUrl") ?: "wss://${
            "https://server.example".replace("(http|https)\\:\\/\\/".toRegex() , "")
                .replace("\\:\\d*".toRegex() , "")
        }:8899/heart"
        Log.e(TAG , "url:$url")
        val request = Request.Builder().url(url).build()
        client.newWebSocket(request, webSocketListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        timer.cancel()
        client.dispatcher().cancelAll()
        job.cancel()
    }

    var retryCount = 1

    fun retry() {
        // The cap holds the wait at 10 * 6 = 60 seconds at most.
        if (retryCount < 10) {
            retryCount += 1
        }
        client.dispatcher().cancelAll()

        timer.cancel()
        timer.purge()
        // A cancelled Timer cannot take new tasks, so the next onOpen needs this fresh one.
        timer = Timer()

        launch {
            delay((retryCount * 6 * 1000).toLong())
            startConnect()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        launch {
            startConnect()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After the system kills the service, it recreates it, and onCreate connects again.
        return START_STICKY
    }

}
