/*
 * Keeps one Application in a lateinit field: getApplication throws until init has run, and a later
 * init replaces the one held.
 */
package base

import android.app.Application

/**
 * Holds the running application for the library code that has no context of its own.
 * The application sets it first thing in its onCreate.
 */
object BaseApp {
    private lateinit var application: Application

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getApplication(): Application = application
}
