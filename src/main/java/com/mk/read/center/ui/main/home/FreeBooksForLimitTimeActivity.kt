/*
 * Shows a limited-time free books screen built from one of two cached channel results, chosen by
 * the stored sex setting. initView first picks that cache, then fills a banner from its freeBanner
 * list and two lists from its free and bestRecommend lists. Each banner tap or list row tap opens
 * BookDetailActivity, passing the story id as a string extra named StoryId. A string event named
 * FreeBooksTimeout pushes countdown text into the binding, and onClick2 handles the back and
 * keep-reading buttons.
 */
package com.mk.read.center.ui.main.home

import android.content.Intent
import android.view.View
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.statusbar.immersiveDark
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.common.Sex
import app.databinding.MainPageBinding
import com.mk.read.center.models.ChannelRes
import com.mk.read.center.models.IndexStory
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity
import com.youth.banner.indicator.CircleIndicator
import androidx.recyclerview.widget.RecyclerView

class FreeBooksForLimitTimeActivity : BsActivity<MainPageBinding>() {

    /**
     * Assigned once at the start of initView; reading it before initView has run throws, because
     * it is lateinit.
     */
    lateinit var channelRes: ChannelRes
    override fun getLayoutResId() = R.layout.activity_free_for_limit_time

    override fun initView() {
        immersiveDark(findViewById<View>(R.id.storiesControl))
        binding.setClickHandler(this)
        findViewById<View>(R.id.ll_keepReading).setOnClickListener(this)

        // Only the Girl type selects the sex0 cache; any other stored value, including an unknown
        // one, falls back to sex1.
        channelRes = if (SPStorage.sex == Sex.Girl.type) {
            SPStorage.indexResCache_sex0
        } else {
            SPStorage.indexResCache_sex1
        }

        //初始化头部banner
        binding.bannerView.apply {
            addBannerLifecycleObserver(this@FreeBooksForLimitTimeActivity)
            setIndicator(CircleIndicator(context), false)
        }
        val bannerAdapter = HomeFragment.MyBannerAdapter(mutableListOf())
        bannerAdapter.onClick = {
            startActivity(
                Intent(
                    binding.bannerView.context,
                    BookDetailActivity::class.java
                ).apply {
                    putExtra("StoryId", it.storyId.toString())
                }
            )
        }
        binding.bannerView.adapter = bannerAdapter
        // The banner shows whatever freeBanner holds at this moment and does not refresh later; an
        // empty list leaves the banner blank.
        binding.bannerView.adapter.setDatas(channelRes.freeBanner as List<Nothing>)
        binding.bannerView.adapter.notifyDataSetChanged()

        findViewById<RecyclerView>(R.id.listViewStory).setup {
            addType<IndexStory> { R.layout.item_home_block_2_sample_4 }
            // adapterPosition is the tapped row, so getModel returns the IndexStory shown there,
            // and its id becomes the StoryId extra.
            onClick(R.id.ll_rootLayout) {
                startActivity(
                    Intent(
                        context,
                        BookDetailActivity::class.java
                    ).apply {
                        putExtra(
                            "StoryId",
                            (this@setup.getModel<IndexStory>(adapterPosition)).storyId.toString()
                        )
                    }
                )
            }
        }.models = channelRes.free

        // Uses the same row layout and tap behaviour as the list above, but is fed from
        // bestRecommend instead of free.
        findViewById<RecyclerView>(R.id.listViewBorrowed).setup {
            addType<IndexStory> { R.layout.item_home_block_2_sample_4 }
            onClick(R.id.ll_rootLayout) {
                startActivity(
                    Intent(
                        context,
                        BookDetailActivity::class.java
                    ).apply {
                        putExtra(
                            "StoryId",
                            (this@setup.getModel<IndexStory>(adapterPosition)).storyId.toString()
                        )
                    }
                )
            }
        }.models = channelRes.bestRecommend

        //订阅 限时免费倒计时
        receiveEvent<String>("FreeBooksTimeout") {
            // Each countdown string received replaces the text previously bound, so the latest
            // event wins.
            binding.setTextValue(it)
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            // Leaves the screen through the normal back handling.
            R.id.btn_back -> {
                onBackPressed()
            }

            R.id.ll_keepReading -> {
                val story = channelRes.bestRecommend.firstOrNull() ?: return
                startActivity(
                    Intent(
                        this,
                        BookDetailActivity::class.java
                    ).apply {
                        // The first recommended story is opened; when bestRecommend is empty the
                        // click is ignored.
                        putExtra(
                            "StoryId",
                            story.storyId.toString()
                        )
                    }
                )
            }
        }
    }
}
