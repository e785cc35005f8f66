/*
 * A base activity for the app's screens. It wraps the base context with the stored language and
 * the app theme. It also records itself as App.app.activity on create and on restart, so that
 * field follows the screen the user returns to.
 */
package com.mk.read.center.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.utils.AndroidUtils
import com.belrimex.library.base.BaseActivity

abstract class BsActivity<T:ViewDataBinding>  : BaseActivity<T>() {
    override fun attachBaseContext(newBase: Context?) {
        val language = SPStorage.language

        // On API 24 and up the context is replaced by the language-switched one; below that the
        // original context is used unchanged.
        val newContext =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)  {
            AndroidUtils.switchLanguage(newBase!!, language)
        }else {newBase!!}
        val config = newContext.resources.configuration
        super.attachBaseContext(object : ContextThemeWrapper(newContext, R.style.AppTheme) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                // Whatever override configuration is requested is replaced by the language
                // context's configuration, so the chosen locale stays in effect.
                overrideConfiguration?.setTo(config)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so App.app.activity already points here while the
        // base class runs its own setup.
        App.app.activity = this
        super.onCreate(savedInstanceState)
    }

    override fun onRestart() {
        super.onRestart()
        App.app.activity = this
    }

    fun startActivity(activityClass:Class<*>){
        startActivity(Intent(this, activityClass))
    }



}
