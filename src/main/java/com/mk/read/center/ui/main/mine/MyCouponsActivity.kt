/*
 * Builds a three-tab coupon screen from the coupons stored on the current user. When the activity
 * object is constructed, it sorts those coupons into three lists. It hands each list to its own
 * CouponListFragment as a serializable "data" argument. initView then wires a ViewPager and a
 * SlidingTabLayout whose page order follows the fragments list. The sorting reads SPStorage at
 * construction, so it runs before initView's login check, which opens LoginActivity and finishes
 * this screen when no user is logged in.
 */
package com.mk.read.center.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.SlidingTabBinding
import com.drake.statusbar.immersiveDark
import com.flyco.tablayout.SlidingTabLayout
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.Coupon
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.LoginActivity

class MyCouponsActivity : BsActivity<SlidingTabBinding>() {
    lateinit var titles: List<String>
    /**
     * The order fixes tab positions (0 unused, 1 used, 2 overdue), and titles is matched to it by
     * index.
     */
    var fragments = ArrayList<CouponListFragment>()
    var unusedCouponList = CouponListFragment()
    var usedCouponList = CouponListFragment()
    var overdueCouponList = CouponListFragment()

    init
    {
        fragments.add(unusedCouponList)
        fragments.add(usedCouponList)
        fragments.add(overdueCouponList)
        val unusedList = ArrayList<Coupon>()
        val usedList = ArrayList<Coupon>()
        val overdueList = ArrayList<Coupon>()
        // Sort the user's coupons into used, expired and still usable ones
        SPStorage.user.securities?.let {
            for (item in it) {
                // The checks are ordered, so a used coupon counts as used even if it has expired.
                // A coupon that is neither used nor expired but has a surplus of 0 or less goes
                // into no list.
                if (item.isused) {
                    usedList.add(item)
                } else if (item.isExpire) {
                    overdueList.add(item)
                } else if (item.surplus > 0) {
                    unusedList.add(item)
                }
            }
        }
        unusedCouponList.arguments = Bundle()
            .apply { this.putSerializable("data", unusedList) }
        usedCouponList.arguments = Bundle()
            .apply { this.putSerializable("data", usedList) }
        overdueCouponList.arguments = Bundle()
            .apply { this.putSerializable("data", overdueList) }
    }
    override fun getLayoutResId(): Int = R.layout.activity_my_coupons

    override fun initView() {
        // Set before the adapter is attached so that getPageTitle can index it; its three entries
        // pair with the three fragments by position.
        titles = arrayListOf(
            getString(R.string.oppose),
            getString(R.string.support),
            getString(R.string.cancel),
        )
        immersiveDark(findViewById<ConstraintLayout>(R.id.top_layout), true)
        binding.clickListener = this
        findViewById<ViewPager>(R.id.viewPager).adapter = MyPagerAdapter(supportFragmentManager)
        findViewById<SlidingTabLayout>(R.id.slidingTabLayout).setViewPager(findViewById(R.id.viewPager), titles.toTypedArray())
        if (!SPStorage.isLogin) {
            startActivityForResult(Intent(this, LoginActivity::class.java), 100)
            finish()
        }
    }

    override fun onClick2(v: View?) {
        when(v?.id){
            R.id.back_btn -> onBackPressed()
        }
    }

    /**
     * Returns the fragment instances built in init instead of creating new ones for each position.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm
    ) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
