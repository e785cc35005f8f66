/*
 * Runs a three-page intro in a NoScrollViewPager: launch note, then language, then sex. The user
 * moves ahead only when a fragment calls switchPage with the next index, and gotoMain ends the
 * intro. The back key is swallowed, so the intro can only be left by finishing it.
 */
package com.mk.read.center.ui

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.PagerBaseBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mk.read.center.R
import com.mk.read.center.ui.main.MainActivity
import com.mk.read.center.widgets.NoScrollViewPager

class IntroActivity : BsActivity<PagerBaseBinding>(){
    override fun getLayoutResId() = R.layout.activity_intro

    /**
     * The fragments are created once per activity. Their indexes 0, 1 and 2 are the positions the
     * fragments pass to switchPage.
     */
    val fragments: List<Fragment> =  arrayListOf<Fragment>(
        FragmentLaunchScreen(),
        FragmentChooseLanguage(),
        FragmentChooseSex()
    )

    fun switchPage(position: Int) {
        val viewPager  = findViewById<NoScrollViewPager>(R.id.viewPager)
        // The true argument animates the change, since the pager is only ever moved by code.
        viewPager.setCurrentItem(position, true)

    }

    override fun initView() {
        val bar = ImmersionBar.with(this)
        bar.hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏和导航栏
        bar.init()

        binding.setClickHandler(this)

        val viewPager  = findViewById<NoScrollViewPager>(R.id.viewPager)

        // The adapter returns the same fragment instances from the list above, so the pages follow
        // their order there.
        viewPager.adapter = FragmentAdapter(supportFragmentManager)

    }

    inner class FragmentAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm)
    {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }


    fun gotoMain(){
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing here keeps the intro out of the back stack once the main screen opens.
        finish()
    }

    override fun onBackPressed() {
        // 引导页禁用返回键
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming KEYCODE_BACK, along with the empty onBackPressed, stops back from leaving the
        // intro.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
