package com.mk.read.center

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.jpeng.jptabbar.JPTabBar
import com.mk.read.App
import com.mk.read.center.common.Language
import com.mk.read.center.common.SPStorage
import com.mk.read.center.common.Sex
import com.mk.read.center.ui.IntroActivity
import com.mk.read.center.ui.SplashActivity
import com.mk.read.center.ui.main.MainActivity
import com.mk.read.center.ui.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start: Splash, the first-run Intro, and Main with its four tabs, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest : WithBackend() {
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next activity the app started of [cls] (others, e.g. a login prompt, are passed over). */
    private fun started(cls: Class<out Activity>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: throw AssertionError("${cls.simpleName} was not started")
            if (intent.component?.className == cls.name) return intent
        }
    }

    private fun splashLeadsTo(cls: Class<out Activity>): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(1500)
        assertTrue(splash.isFinishing) // back from the next screen leaves the app
        return started(cls)
    }

    @Test
    fun firstStartGoesThroughIntroThenLaterStartsGoStraightToMain() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(SPStorage.isFirstLaunch)
        // A device answers Settings.System's android_id (AndroidUtils.getDeviceId) from Settings.Secure;
        // Robolectric's shadow keeps the tables apart, so the device id goes where the app reads it.
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")

        val intro = Robolectric.buildActivity(IntroActivity::class.java, splashLeadsTo(IntroActivity::class.java))
            .setup().get()
        fun tap(id: Int) {
            AccountHost.tap(intro.findViewById<View>(id))
            idle()
        }
        tap(R.id.adultNoteText)
        tap(R.id.simpleLayout)
        tap(R.id.menLayout)
        assertEquals(Language.Simple.type, SPStorage.language)
        assertEquals(Sex.Boy.type, SPStorage.sex)
        assertTrue(intro.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().get()
        idle()
        assertFalse(SPStorage.isFirstLaunch)
        val tabs = main.findViewById<JPTabBar>(R.id.bottomTab)
        val titles = (0 until 4).map { i ->
            val tab = tabs.getTabAtPosition(i)
            (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString()
        }
        assertEquals(listOf(R.string.home, R.string.book_shelf, R.string.bonus, R.string.me).map(main::getString), titles)
        assertEquals(null, tabs.getTabAtPosition(4))
        assertEquals(listOf(HomeFragment::class.java), main.supportFragmentManager.fragments.map { it.javaClass }.filter { it.name.startsWith("com.mk.read") })
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        AccountHost.idleUntil { "青竹剑歌" in texts(main.window.decorView) } // a boys' story of the stand-in's channel

        // a later start: the choices are kept and Splash goes straight to Main
        splashLeadsTo(MainActivity::class.java)
        assertEquals(Language.Simple.type, SPStorage.language)
        assertEquals(Sex.Boy.type, SPStorage.sex)
    }
}
