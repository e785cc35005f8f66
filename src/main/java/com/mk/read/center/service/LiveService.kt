package com.mk.read.center.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import i.h_2

import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.RealCall
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.`RealWebSocket$2`

import com.google.gson.Gson
import com.mk.read.center.common.SPStorage
import com.mk.read.center.utils.AndroidUtils

import base.BaseApp

import okio.ByteString

class LiveService : Service() ,CoroutineScope{

    val TAG = this.javaClass.simpleName
    val client = OkHttpClient.Builder()
        .pingInterval(40 , TimeUnit.SECONDS)
        .build()

    var timer = Timer()


    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO


    val webSocketListener : h_2 = object : h_2() {

        override fun onOpen(webSocket: WebSocket, response: Response?) {
            Log.e(TAG, "webSocket:onOpen")
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val data = Gson().toJson(hashMapOf("event" to "heart" , "data" to hashMapOf(
                        "token" to SPStorage.getUser().token.toString() ,
                        "userId" to SPStorage.getUser().id ,
                        "deviceID" to AndroidUtils.getDeviceId(BaseApp.getApplication())
                    )))
                    val realWebSocket = webSocket as RealWebSocket
                    val bytes = ByteString.encodeUtf8(data)
                    synchronized(realWebSocket) {
                        if (!realWebSocket.s && !realWebSocket.o) {
                            // Close the socket when the outgoing queue would exceed 16 MiB
                            if (realWebSocket.n + bytes.size() > 16777216L) {
                                realWebSocket.b(1001, null)
                            } else {
                                realWebSocket.n += bytes.size().toLong()
                                realWebSocket.m.add(RealWebSocket.Message(1, bytes))
                                realWebSocket.f()
                            }
                        }
                    }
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
            retry()
        }
    }

    val job = Job()
    private fun startConnect() {
        val url = "ws://${
            "https://server.example".replace("(http|https)\\:\\/\\/".toRegex() , "")
                .replace("\\:\\d*".toRegex() , "")
        }:8899/heart"
        Log.e(TAG , "url:$url")
        val request = Request.Builder().url(url).build()
        val socket = RealWebSocket(request, webSocketListener, Random(), client.i2.toLong())
        val webSocketClient = OkHttpClient.Builder(client)
            .eventListener(EventListener.NONE)
            .protocols(RealWebSocket.x)
            .build()
        val upgradeRequest = Request.Builder(socket.a)
            .header("Upgrade", "websocket")
            .header("Connection", "Upgrade")
            .header("Sec-WebSocket-Key", socket.e)
            .header("Sec-WebSocket-Version", "13")
            .build()
        val call: Call = i.i.a_2.instance.newWebSocketCall(webSocketClient, upgradeRequest)
        socket.f = call
        (call as RealCall).a(`RealWebSocket$2`(socket, upgradeRequest))
    }

    override fun onDestroy() {
        super.onDestroy()

        timer.cancel()
        client.c_4.a()
        job.cancel()
    }

    var retryCount = 1

    fun retry() {
        if (retryCount < 10) {
            retryCount += 1
        }
        client.c_4.a()

        timer.cancel()
        timer.purge()
        timer = Timer()

        launch {
            delay((retryCount * 6 * 1000).toLong())
            startConnect()
        }
    }

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        launch {
            startConnect()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

}
