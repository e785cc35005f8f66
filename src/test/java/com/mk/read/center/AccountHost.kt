/*
 * Helpers shared by the account tests. device sets the stored language and the device id, and
 * login signs in through the app's API client and stores the user. idleUntil pumps the main looper
 * until a condition holds, tap spaces out taps for ClickHelper, and started finds an activity in a
 * screen's start queue.
 */
package com.mk.read.center

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.belrimex.library.utils.ClickHelper
import com.mk.read.center.common.Language
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The host's part for the account and Mine tests (WithBackend starts the backend stand-in). */
object AccountHost {
    /** The device's android_id where the app reads it, and simplified Chinese chosen as at the intro. */
    fun device() {
        val app = RuntimeEnvironment.getApplication()
        SPStorage.language = Language.Simple.type
        // Written to Settings.System under Settings.Secure's key, matching where the device id is
        // read.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** A reader logged in at the backend and kept as LoginViewModel keeps one. */
    fun login(openId: String, nickName: String = "Reader $openId") {
        val body = MyHttpUtil.buildRequestBody(hashMapOf("openID" to openId, "otherToken" to "t", "nickName" to nickName,
            "icon" to "", "userChannel" to "Google", "extinfo" to ""))
        // Blocks on the first response; a null data field in it ends in a NullPointerException.
        SPStorage.user = MyHttpUtil.instance.mApi!!.loginByOpenid(body).toBlocking().first().data!!
        SPStorage.isLogin = true
    }

    /** Idles the main looper until [done], letting the backend's answers (off the main thread) arrive. */
    fun idleUntil(seconds: Long = 30, done: () -> Boolean) {
        // With the default 30 s, the loop fails once a round starts after that deadline.
        val end = System.currentTimeMillis() + seconds * 1000
        // done() is asked once a round: some conditions act (turn a page) as they are asked
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Advances the looper's clock by 100 ms and runs whatever falls due; the short real
            // sleep gives the backend threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Taps [v] at a person's pace: the screens drop a tap on one of the last ten ids tapped within
     * 500 ms (real time) of the last tap (ClickHelper, whose state outlives each test), so such a
     * tap waits until that has passed, however fast the machine.
     */
    fun tap(v: View) {
        if (ClickHelper.recentClickIds?.contains(v.id) == true) {
            // E.g. last tap at 1000 ms and now 1200: it sleeps 301 ms, so this tap lands 501 ms
            // after the last one; a tap already past that point sleeps 0.
            Thread.sleep(maxOf(0L, ClickHelper.lastClickTime + 501 - System.currentTimeMillis()))
        }
        v.performClick()
    }

    /** The next activity [from] started of [cls]; others are passed over. */
    fun started(from: Activity, cls: Class<*>): Intent {
        while (true) {
            // Every intent examined is taken off the queue, including the ones passed over.
            val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${cls.simpleName} was not started")
            if (intent.component?.className == cls.name) return intent
        }
    }
}
