package com.mk.read.center.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.jpeng.jptabbar.JPTabBar
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import java.time.Duration

/** Logging in from the tab gate, through the sign-in stand-ins and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("center.baseUrl", Backend.start())
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The host's part: the device's android_id where the app reads it. */
    @Before
    fun device() {
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** Idles the main looper until [done], letting the backend's answers (off the main thread) arrive. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun started(activity: Activity, cls: Class<*>): Intent {
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: throw AssertionError("${cls.simpleName} was not started")
            if (intent.component?.className == cls.name) return intent
        }
    }

    @Test
    fun theTabGateLeadsToGoogleSignInAndMineShowsTheUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<JPTabBar>(R.id.bottomTab)
        tabs.getTabAtPosition(3).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, started(main, LoginActivity::class.java)).setup().get()

        login.findViewById<View>(R.id.btn_login_google).performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).setup().get()
        shadowOf(login).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        idleUntil { login.isFinishing }

        assertTrue(SPStorage.isLogin)
        assertEquals(SignInHubActivity.TEST_USER_NAME, SPStorage.user.nickname)
        tabs.getTabAtPosition(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SignInHubActivity.TEST_USER_NAME, main.findViewById<TextView>(R.id.exitLogin).text.toString())
    }
}
