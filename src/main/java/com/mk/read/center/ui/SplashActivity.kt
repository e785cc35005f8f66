/*
 * Shows the splash layout and asks the view model for app parameters, then after a fixed pause
 * opens either the intro or the main screen and closes itself. The stored first-launch flag picks
 * the target, and the pause does not depend on the parameter request.
 */
package com.mk.read.center.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ClickableRowBinding
import com.drake.statusbar.immersiveDark
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.ui.main.MainActivity
import com.mk.read.center.viewModels.SplashViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BsActivity<ClickableRowBinding>() {

    lateinit var vm: SplashViewModel
    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun initView() {
        immersiveDark(findViewById<View>(R.id.toolbar))
        binding.setClickHandler(this)
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))[SplashViewModel::class.java]
        vm.getAppParam()
        launch {
            // A fixed 1.5-second pause, counted from when the coroutine starts.
            delay(1500)
            val intent = if (SPStorage.isFirstLaunch) {
                Intent(this@SplashActivity, IntroActivity::class.java)
            } else {
                Intent(this@SplashActivity, MainActivity::class.java)
            }
            startActivity(intent)
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish()
        }

    }
}
