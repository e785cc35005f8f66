// Stand-in for StatusBar (com.drake.statusbar), which no registry serves: a transparent status bar
// the layout draws under, light or dark status-bar icons, and top padding for views under the bar.
package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import java.util.WeakHashMap

/** Makes the status bar transparent with the layout under it; pads [view] below the bar; sets the icons dark when [darkMode] is true. */
@JvmOverloads
fun Activity.immersive(view: View? = null, darkMode: Boolean? = null) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.statusBarColor = Color.TRANSPARENT
    view?.statusPadding()
    if (darkMode != null) darkMode(darkMode)
}

/** [immersive] with dark status-bar icons unless [darkMode] is false. */
@JvmOverloads
fun Activity.immersiveDark(view: View? = null, darkMode: Boolean = true) = immersive(view, darkMode)

/** Dark status-bar icons (for a light bar) when true, light icons when false. */
@JvmOverloads
fun Activity.darkMode(darkMode: Boolean = true) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    @Suppress("DEPRECATION")
    val flags = window.decorView.systemUiVisibility
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = if (darkMode) {
        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/** Adds the status-bar height to the top padding (and to a fixed height) once; [remove] takes it off again. */
@JvmOverloads
fun View.statusPadding(remove: Boolean = false) {
    val padded = paddedViews[this] == true
    if (padded != remove) return
    val height = statusBarHeight(this) * if (remove) -1 else 1
    val params = layoutParams
    if (params != null && params.height > 0) {
        params.height += height
        layoutParams = params
    }
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
    if (remove) paddedViews.remove(this) else paddedViews[this] = true
}

/** Views whose padding already holds the status-bar height. */
private val paddedViews = WeakHashMap<View, Boolean>()

private fun statusBarHeight(view: View): Int {
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}
