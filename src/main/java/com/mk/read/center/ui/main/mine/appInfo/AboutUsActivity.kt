/*
 * Shows the about screen: it sets a dark immersive status bar over the toolbar, binds the app
 * version text and this activity as click listener, and handles the back, terms and privacy taps.
 * Both text taps open WebViewActivity with a title and a local asset URL, while the back tap just
 * finishes.
 */
package com.mk.read.center.ui.main.mine.appInfo

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ImageTextBinding
import com.drake.statusbar.immersiveDark
import com.mk.read.center.R
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.WebViewActivity
import com.mk.read.center.utils.AndroidUtils

class AboutUsActivity : BsActivity<ImageTextBinding>() {
    override fun getLayoutResId() = R.layout.activity_about_us

    override fun initView() {
        immersiveDark(findViewById<ConstraintLayout>(R.id.toolbar))
        binding.clickListener = this
        binding.text = AndroidUtils.getVersion(this)
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.backImg -> finish()
            R.id.serviceTermTv -> {
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    putExtra("title", getString(R.string.term_service))
                    putExtra("url", "file:///android_asset/服务条款-爽文.txt")
                }
                startActivity(intent)
            }
            R.id.privacyTv -> {
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    putExtra("title", getString(R.string.privacy_terms))
                    putExtra("url", "file:///android_asset/隐私策略-爽文.txt")
                }
                startActivity(intent)
            }
        }
    }
}
