/*
 * Shows the overlay that covers a chapter the reader has not bought, with actions for buying,
 * batch buying, watching a rewarded ad and opening the read tools. The host assigns callback and
 * calls setData before any click, because onClick2 reads both lateinit fields and the chapter
 * bound there. loadData refreshes the balance, coupon amount, chapter and night mode from
 * SPStorage. It runs when the fragment becomes visible again and when the user-refresh or
 * night-mode channel tags arrive. Loading indicators left over from the ad flow are cleared on
 * resume and when the payment-page tag arrives.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import com.drake.channel.receiveTag
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.common.SPStorage
import app.databinding.ChapterItemBinding
import com.mk.read.center.helper.RewardAdHelper
import com.mk.read.center.models.Story
import com.belrimex.library.base.BaseFragment

class BookNeedBuyMaskFragment() : BaseFragment<ChapterItemBinding>() {
    lateinit var story: Story
    var chapter: ChapterBase? = null
    lateinit var callback: CallBack

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {


        binding.setClickListener(this)

        // The timer text is shown and a rewarded ad is requested only while advertising is on.
        // This happens before btn_adView asks RewardAdHelper to show an ad.
        if (App.app.advertise) {
            binding.timeText.visibility = View.VISIBLE
            RewardAdHelper.createRewardedAd(requireContext())


        } else {
            binding.timeText.visibility = View.GONE

        }
        receiveTag("OnUserRefreshComplete", "OnNightModel_Switch") {
            loadData()
        }

        // Closes the loading indicator when a move to the payment page is announced.
        receiveTag("JumpPaymentPage") {
            dismissLoading()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_need_buy_mask
    }

    fun loadData() {
        binding.setTitle(SPStorage.user.money)
        binding.setSubtitle(SPStorage.user.validatedCouponsAmount.toString())
        binding.setChapter(chapter)
        binding.setSelected(SPStorage.isNight)
    }

    /**
     * Reloads each time the fragment becomes visible, so balances changed on other screens are
     * shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (isHidden.not()) {
            loadData()
        }
    }


    /**
     * Clears any indicator left from the ad flow when the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        dismissLoading()
    }


    fun setData(story: Story, chapter: ChapterBase) {
        this.story = story
        this.chapter = chapter
        binding.setChapter(chapter)
        // The enabled state follows isWholeBuy, the same flag onClick2 uses to choose between a
        // whole-book purchase and a single-chapter purchase.
        binding.setEnabled(story.isWholeBuy)
        binding.setStory(story)
    }

    interface CallBack {
        fun onBack()
        fun onWholeBuy()
        fun onBuyBatch()
        fun onShowReadTool()
        fun onBuyCurrentChapter(chapter: ChapterBase)
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_preview -> {


                // For whole-book stories this button buys the whole book. Otherwise it acts like
                // btn_buy_current_chapter and saves the auto-buy checkbox first.
                if (story.isWholeBuy) {
                    callback.onWholeBuy()
                } else {
                    val asBoolean =
                        requireView().findViewById<CheckBox>(R.id.ck_enableAutoBuyChapter).isChecked
                    SPStorage.isEnableAutoBuy = asBoolean
                    // Throws if chapter was never bound through setData or loadData.
                    callback.onBuyCurrentChapter(binding.chapter!!)
                }
            }

            R.id.btn_buy_batch -> {
                callback.onBuyBatch()
            }

            R.id.btn_buy_current_chapter -> {
                val asBoolean =
                    requireView().findViewById<CheckBox>(R.id.ck_enableAutoBuyChapter).isChecked
                SPStorage.isEnableAutoBuy = asBoolean
                callback.onBuyCurrentChapter(binding.chapter!!)
            }

            R.id.btn_adView -> {
                // Passes two lambdas: the first shows a loading message for the video, and the
                // second dismisses it.
                RewardAdHelper.showOnCallBack(requireActivity(), {
                    showLoading("正在加载视频")
                }) {
                    dismissLoading()
                }
            }

            R.id.view_mask -> {
                callback.onShowReadTool()
            }
        }
    }

    companion object {
    }

}
