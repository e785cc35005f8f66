/*
 * Shows two pages in a view pager, each a PageBookShelfFragment: one with bookshelfOrReadHistory 0
 * and one with 1. Above them sit tab buttons, edit controls and a recommended book. Clicks wired
 * through the binding reach onClick2, which moves the pager, drives editor mode and check-all on
 * the first page, or opens other screens. initView sends callbacks from the first page back into
 * the binding's selected and enabled flags. It also swaps in any pages the pager restores, so that
 * these callbacks and the click handlers keep reaching the live page. Tab clicks and page swipes
 * both end in checkTabBtn.
 */
package com.mk.read.center.ui.main.bookShelf

import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.IndexHomeBinding
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusPadding
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.common.Sex
import com.mk.read.center.helper.RewardAdHelper
import com.mk.read.center.models.IndexStory
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity
import com.mk.read.center.ui.main.mine.pay.VipPricesActivity
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.utils.visible

class BookShelfFragment : BaseFragment<IndexHomeBinding>() {

    /**
     * Position 0 is the shelf and position 1 is the history; the adapter, onPageSelected and
     * onItemInstantiated all rely on this order.
     */
    var fragments = arrayListOf<Fragment>(
        PageBookShelfFragment().apply { bookshelfOrReadHistory = 0 },
        PageBookShelfFragment().apply { bookshelfOrReadHistory = 1 },
    )
    /**
     * initView reassigns this when the pager restores a different instance, so the click handlers
     * act on the page actually shown.
     */
    var pageBookShelfFragment = fragments[0] as PageBookShelfFragment
    var pageReadHistoryFragment = fragments[1] as PageBookShelfFragment

    override fun getLayoutId(): Int = R.layout.fragment_bookshelf

    override fun onClick2(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.btn_bookShelf -> {
                binding.pagerView.setCurrentItem(0, true)
                checkTabBtn(v as TextView)

            }
            R.id.btn_readRecord -> {
                binding.pagerView.setCurrentItem(1, true)
                checkTabBtn(v as TextView)
            }

            R.id.vipBtn -> {
                startActivity(Intent(context, VipPricesActivity::class.java))
            }

            // Leaving editor mode also clears every check, so no selection carries into the next
            // edit session.
            R.id.cancelBtn -> {
                pageBookShelfFragment.setInEditorMode(false)
                pageBookShelfFragment.checkAll(false)
            }

            R.id.editBtn -> {
                pageBookShelfFragment.setInEditorMode(true)
            }

            R.id.checkAllBtn -> {
                // Relies on initView having set the enabled flag to false; a null value here would
                // throw.
                binding.setEnabledFlag(!binding.mEnabledFlag!!)
                // This reads the flag just toggled: false becomes true, so checkAll(true) runs.
                pageBookShelfFragment.checkAll(binding.mEnabledFlag!!)
            }

            // Broadcasts the value 2 under the tag "SwitchTab"; this fragment does not receive it
            // itself.
            R.id.switchTabBtn -> sendEvent(2, "SwitchTab")


            R.id.bookView -> {
                // Nothing opens until a story has been bound from the cache or the broadcast.
                val story = binding.mStory ?: return
                val intent = Intent(context, BookDetailActivity::class.java)
                intent.putExtra("StoryId", story.storyId.toString())
                startActivity(intent)
            }

            R.id.btnRead -> {
                // Shows a loading dialog while the reward video loads and dismisses it on
                // completion.
                RewardAdHelper.showOnCallBack(
                    this.requireActivity(),
                    onLoading = { showLoading(getString(R.string.loading_video)) },
                    onLoadComplete = {
                        dismissLoading()
                    })
            }
        }
    }

    override fun initView() {
        binding.ratingLayout.statusPadding()
        binding.setClickListener(this)
        // Both flags start false; the non-null assertions in the check-all branch depend on this.
        binding.setSelectedFlag(false)
        binding.setEnabledFlag(false)

        binding.setUser(SPStorage.user)
        // childFragmentManager makes this fragment the owner of both pages.
        val pagerAdapter = MyFragmentAdapter(childFragmentManager, fragments)
        // After recreation the pager hands back its restored pages instead of the list entries.
        pagerAdapter.onItemInstantiated = { position, fragment ->
            val page = fragment as PageBookShelfFragment
            if (fragments[position] !== page) {
                fragments[position] = page
                if (position == 0) {
                    // The callbacks are copied before pageBookShelfFragment is reassigned, because
                    // only the old reference still holds them.
                    page.onAllChecked = pageBookShelfFragment.onAllChecked
                    page.onEditorModeChange = pageBookShelfFragment.onEditorModeChange
                    pageBookShelfFragment = page
                } else {
                    pageReadHistoryFragment = page
                }
            }
        }
        binding.pagerView.adapter = pagerAdapter
        binding.pagerView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    // The body layout is visible only on the shelf page.
                    binding.bodyLayout.visible(true)
                    checkTabBtn(binding.bodyTitleText)
                } else {
                    binding.bodyLayout.visible(false)
                    checkTabBtn(binding.bodyNumberText)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // The all-checked state feeds the enabled flag, which the check-all button inverts; editor
        // mode feeds the selected flag.
        pageBookShelfFragment.onAllChecked = {
            binding.setEnabledFlag(it)
        }
        pageBookShelfFragment.onEditorModeChange = {
            binding.setSelectedFlag(it)
        }
        // Sex.Girl selects the sex0 cache, and any other stored value selects sex1.
        val resCache = if (SPStorage.sex == Sex.Girl.type) SPStorage.indexResCache_sex0 else SPStorage.indexResCache_sex1
        val list = resCache.recommend
        // An empty list leaves the story unset, so bookView clicks return early.
        if (list.isNotEmpty()) {
            binding.setStory(list.first())
        }
        // Replace the shown book whenever a new first recommendation is broadcast
        receiveEvent<IndexStory>("FirstRecommendBook") {
            binding.setStory(it)
        }
        binding.ratingBar.setStar(5.0f)
        // The cover is shown only when App.app.advertise is true.
        if (App.app.advertise) {
            binding.bodyImageCover.visibility = View.VISIBLE
        } else {
            binding.bodyImageCover.visibility = View.GONE
        }
    }

    /**
     * The button whose id matches tv gets the primary color at 22dip, and the other gets the
     * default color at 15dip. The view must already exist.
     */
    private fun checkTabBtn(tv: TextView) {
        for (v in arrayListOf<TextView>(
            view!!.findViewById(R.id.btn_bookShelf),
            view!!.findViewById(R.id.btn_readRecord)
        )) {
            var textSize = 15.0f
            if (tv.id != v.id) {
                v.setTextColor(resources.getColor(R.color.xui_config_color_on_background_color))
            } else {
                v.setTextColor(resources.getColor(R.color.primary))
                textSize = 22.0f
            }
            v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        }
    }

    class MyFragmentAdapter(fm: FragmentManager, val fragments: List<Fragment>) : FragmentStatePagerAdapter(fm) {
        /**
         * The count follows the list size, which is two here.
         */
        override fun getCount(): Int = fragments.count()
        override fun getItem(position: Int): Fragment = fragments[position]

        var onItemInstantiated: ((Int, Fragment) -> Unit)? = null

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super may return a fragment restored from saved state rather than calling getItem;
            // the hook reports whichever instance comes back.
            val item = super.instantiateItem(container, position)
            onItemInstantiated?.invoke(position, item as Fragment)
            return item
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Re-applies the dark status bar each time the fragment is shown again.
        if (!hidden) {
            activity?.run {
                darkMode(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The isHidden check stops a hidden fragment from changing the status bar when it resumes.
        if (!isHidden) {
            activity?.run {
                darkMode(true)
            }
        }

    }

}
