/*
 * Follows the app's heartbeat from login to the backend. The app started LiveService at launch;
 * the test creates that service from the recorded start intent, and Backend.heartbeats() shows
 * what its socket sent. JUnit runs WithBackend's @BeforeClass before this class's, so the server
 * is already running when its heartbeat address is read.
 */
package com.mk.read.center.service

import android.provider.Settings
import com.mk.read.center.WithBackend
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend

/** The heartbeat: App starts LiveService, whose web socket reaches the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveServiceTest : WithBackend() {
    companion object {
        /** After WithBackend's start: the heartbeat address of the backend that is running. */
        @BeforeClass
        @JvmStatic
        fun heartbeat() {
            System.setProperty("center.heartUrl", Backend.heartbeatUrl())
        }
    }

    @Test
    fun theAppsHeartbeatCarriesTheUserToTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The login goes through the Api and the user is stored as the app stores it, so the
        // service has a token and an id to send.
        val user = MyHttpUtil.instance.mApi!!.loginByOpenid(
            MyHttpUtil.buildRequestBody(hashMapOf("openID" to "live", "userChannel" to "Google"))
        ).toBlocking().first().data!!
        SPStorage.user = user
        SPStorage.isLogin = true

        // App started the service; the host creates it
        val started = shadowOf(app).allStartedServices.single { it.component?.className == LiveService::class.java.name }
        // create() runs first, then onStartCommand with no flags and start id 1.
        val service = Robolectric.buildService(LiveService::class.java, started).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for up to 10 seconds because the socket works on its own threads. The
        // service is destroyed either way, and an empty list then fails at first() below.
        while (Backend.heartbeats().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        service.destroy()

        // The first heartbeat carries the stored user's token, the user id as a string, and the
        // device id written under Settings.System.
        assertEquals(
            mapOf("token" to user.token, "userId" to user.id.toString(), "deviceID" to "0123456789abcdef"),
            Backend.heartbeats().first()
        )
    }
}
