/*
 * Keeps one app-wide loading dialog: showDialog inflates the loading layout into a translucent
 * AlertDialog and stores it, and dissDialog closes it if it is showing. Because one reference is
 * shared, a second showDialog while one is visible does nothing.
 */
package com.mk.read.center.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import base.BaseApp
import com.mk.read.center.R

object DialogUtils {
    private var dialog: AlertDialog? = null
    fun dissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * The default context is the application object; hide sets whether back or an outside tap can
     * cancel the dialog.
     */
    fun showDialog(context: Context = BaseApp.getApplication(), hide: Boolean = true) {
        try {
            if (dialog == null || !dialog!!.isShowing) {
                val view = LayoutInflater.from(context).inflate(R.layout.view_loading, null)
                val builder = AlertDialog.Builder(context, R.style.TranslucentDialog).setView(view)
                    .setCancelable(hide)
                dialog = builder.show()
            }
        } catch (e: Exception) {
            e.toString()
        }
    }
}
