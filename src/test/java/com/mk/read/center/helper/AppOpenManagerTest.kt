/*
 * Checks when AppOpenManager shows its app-open ad by pushing events into ProcessLifecycleOwner's
 * registry, as a device's process would. SplashActivity is set up first. The first ON_START only
 * fetches the ad, and each later return shows it unless one is already on screen. Dismissing it
 * lets a new ad show at the next return. Dialogs are compared by the texts of their views.
 */
package com.mk.read.center.helper

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.mk.read.center.WithBackend
import com.mk.read.center.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app-open ad: fetched when the app first comes to the front, shown when it comes back. */
@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest : WithBackend() {
    /** The host's part: the process lifecycle ProcessLifecycleOwner follows on a device. */
    private fun process(vararg events: Lifecycle.Event) {
        // The cast relies on ProcessLifecycleOwner's lifecycle being a LifecycleRegistry. The
        // looper is idled after all the events, so work the observers post to the main thread runs
        // before the checks.
        events.forEach { (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the view tree depth first, in child order, keeping each TextView's text; a Button is a
     * TextView, so the Close label is collected too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of each dialog on screen. */
    private fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }

    @Test
    fun theAdFetchedAtTheFirstStartShowsOnceWhenTheAppComesBackAndAfreshAfterClosing() {
        val app = RuntimeEnvironment.getApplication()
        // The same device id the other tests write under Settings.System.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        process(Lifecycle.Event.ON_START)
        assertEquals(emptyList<List<String>>(), shown())
        // Nothing is shown at the first start, yet the ad is already loaded.
        assertTrue(AppOpenManager.instance!!.isAdAvailable())

        process(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_START)
        // The ad dialog's two texts are its title naming AD_UNIT_ID and the Close label. shown()
        // gives one list per dialog, so listOf(ad) means exactly one ad dialog.
        val ad = listOf("App open test ad (${AppOpenManager.AD_UNIT_ID})", "Close")
        assertEquals(listOf(ad), shown())
        // back again while it shows: no second ad
        process(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_START)
        // A second return while the ad is up still leaves only one dialog.
        assertEquals(listOf(ad), shown())

        // closed (back), a fresh ad shows the next time the app comes back
        ShadowDialog.getLatestDialog().dismiss()
        // The looper is idled after the dismiss so the manager's dismissal handling runs before
        // the next checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<List<String>>(), shown())
        process(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_START)
        assertEquals(listOf(ad), shown())
    }
}
