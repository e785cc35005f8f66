/*
 * Walks the app from its launcher activity. Each started activity is built through setup, given
 * two seconds of looper time, printed as its visible texts and saved as a PNG. The next intent
 * comes from that activity or, failing that, from the application. The walk stops when nothing
 * more was started or a class comes round again.
 */
package com.mk.read.center

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): the host's part under Robolectric. It starts the backend stand-in, launches
 * the manifest's launcher activity, follows each activity the app starts, and prints what each
 * screen shows, with a picture of it in target/start/. Run it with `mvn -B -q test -Dtest=StartApp`; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : WithBackend() {
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun texts(view: View): List<String> = when {
        // A hidden or gone view drops its whole subtree; blank texts are left out.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A device answers the android_id the app reads from Settings.System.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val seen = mutableSetOf<String>()
        // seen.add returns false for a class already shown, so a cycle such as A starting B
        // starting A ends the walk.
        while (intent != null && seen.add(intent.component!!.className)) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup takes the activity from create through visible, so the decor view is laid out
            // and has a size to draw.
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            idle(2000)
            println("== ${cls.simpleName}")
            val screen = activity.window.decorView
            texts(screen).forEach { println("   $it") }
            val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(picture))
            File("target/start").apply { mkdirs() }.resolve("${cls.simpleName}.png").outputStream()
                .use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Activities launched with the application context land in the application's queue,
            // not the activity's.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
    }
}
