/*
 * Lets the user pick chapters of a story passed in the intent and buy them. initView fills a
 * chapter list from story.chatalogs. Checking a chapter recomputes the total price shown as the
 * binding title and syncs the select-all flag. An optional "buyChapterIndex" extra pre-checks and
 * scrolls to one chapter. onClick2 handles back, select-all and buy; buying joins the selected
 * chapter ids into one string for vm.buyChapter and, on success, returns RESULT_OK, sends a
 * refresh tag, refreshes user data and closes the screen.
 */
package com.mk.read.center.ui.main.bookDetail

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserProfileBinding2
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.statusbar.immersiveDark
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.common.SPStorage
import com.mk.read.center.helper.AppWelfareTaskHelper
import com.mk.read.center.helper.UserDataRefreshHelp
import com.mk.read.center.models.Story
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.viewModels.BookPurchaseViewModel
import com.belrimex.library.utils.toast
import kotlinx.coroutines.launch

class ChooseBookChapterForBuyActivity : BsActivity<UserProfileBinding2>() {


    lateinit var vm: BookPurchaseViewModel
    /**
     * Set in initView from the "story" extra; if that extra is missing, the cast to the non-null
     * Story throws.
     */
    lateinit var story: Story

    override fun getLayoutResId(): Int {
        return R.layout.activity_choose_book_chapter_for_buy
    }

    override fun initView() {
        immersiveDark(findViewById<ConstraintLayout>(R.id.toolbar))

        binding.setClickHandler(this)
        binding.setFollowed(false)
        binding.setUser(SPStorage.user)
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(BookPurchaseViewModel::class.java)
        story = intent.getSerializableExtra("story") as Story
        // -1 means no chapter is pre-selected; it is checked below before any use as a position.
        var buyChapterIndex = intent.getIntExtra("buyChapterIndex", -1)
        findViewById<RecyclerView>(R.id.rv_chapters).setup {
            addType<ChapterBase> { R.layout.item_choose_book_chapter_for_buy }

            // Shared across onChecked calls, but reset to zero on each call and rebuilt from every
            // checked chapter, so the total never drifts. For example, chapters priced 1.5 and 2.0
            // give 3.5.
            var price = 0.0
            onChecked { position, checked, allChecked ->
                val chapterBase = getModel<ChapterBase>(position)
                // Paid or free chapters never take the chapter's own checked flag, so they stay out
                // of the total (select-all still puts them in the adapter's checked list).
                if (!chapterBase.isPaid && !chapterBase.isFree) {
                    chapterBase.isChecked = checked
                    notifyItemChanged(position)

                    price = 0.0

                    getCheckedModels<ChapterBase>().filter { it.isChecked }.forEach {
                        price += it.price
                    }
                    // Total of the checked chapters, with the price for the other user type in brackets
                    binding.setTitle(when (checkedCount) {
                        0 -> {
                            ""
                        }
                        else -> {
                            // VIP users see the discounted price first and the full price in
                            // brackets. For example, price 10.0 with vipDiscount 0.8 shows "8.00",
                            // the currency label, then the VIP label and ":10.0". The full price
                            // is appended unformatted.
                            if (SPStorage.user.vip!!) {
                                val v = price * story.vipDiscount
                                val sb = StringBuilder()
                                sb.append(String.format("%.2f", v))
                                sb.append(getString(R.string.dialog_be_rmb))
                                sb.append(" (")
                                sb.append(getString(R.string.dialog_be_vip))
                                sb.append(":")
                                sb.append(price)
                                sb.append(")")
                                sb.toString()
                            } else {
                                val sb = StringBuilder()
                                sb.append(price)
                                sb.append(getString(R.string.dialog_be_rmb))
                                sb.append(" (")
                                sb.append("VIP:")
                                // Non-VIP users see the full price, then the VIP price to two
                                // decimals; a null vipDiscount falls back to a factor of 1.
                                sb.append(String.format("%.2f", price * (story.vipDiscount ?: 1f)))
                                sb.append(getString(R.string.dialog_be_rmb))
                                sb.append(")")
                                sb.toString()
                            }

                        }
                    })

                    // Keeps the select-all flag in step with the adapter, so btn_buy_all toggles
                    // from the real state.
                    binding.setFollowed(allChecked)
                }
            }

            onClick(R.id.item_chapter_checkbox) {
                if (it == R.id.item_chapter_checkbox) {
                    var chapter = getModel<ChapterBase>(adapterPosition)
                    // Clicks on paid or free chapters do nothing; only other chapters are toggled,
                    // which then runs onChecked above.
                    if (chapter.isPaid || chapter.isFree) {

                    } else {
                        checkedSwitch(adapterPosition)
                    }

                }
            }

        }.models = story.chatalogs

        // Runs after the models are assigned, since the index refers to a position in
        // story.chatalogs.
        if (buyChapterIndex != -1) {
            findViewById<RecyclerView>(R.id.rv_chapters).bindingAdapter.setChecked(
                buyChapterIndex,
                true
            )
            findViewById<RecyclerView>(R.id.rv_chapters).scrollToPosition(buyChapterIndex)
        }
    }

    override fun onClick2(view: View?) {
        when (view?.id) {
            R.id.back -> {
                finish()
            }
            R.id.btn_buy -> {
                var list: BindingAdapter =
                    findViewById<RecyclerView>(R.id.rv_chapters).bindingAdapter
                // Chapters already paid or free stay out of the purchase, as they stay out of the total.
                val chapters = list.getCheckedModels<ChapterBase>().filter { !it.isPaid && !it.isFree }
                // Stops before the loading dialog is shown, so nothing needs dismissing here.
                if (chapters.isEmpty()) {
                    toast("请选择购买章节")
                    return
                }
                val loadingContent = getString(R.string.buying)
                showLoading(loadingContent)

                val book = story.id.toString()


                // Builds "id,id," and then drops the trailing comma; chapters is non-empty here,
                // so the substring never gets a negative end. For example, ids 5 and 7 give "5,7".
                var chatalogIds = "";
                chapters.forEach {
                    chatalogIds += it.id.toString() + ","
                }
                chatalogIds = chatalogIds.substring(0, chatalogIds.length - 1);

                vm.buyChapter(book, chatalogIds) {

                    launch {
                        toast(getString(R.string.buy_success))
                        // The result is set before finish so the caller receives RESULT_OK.
                        setResult(RESULT_OK)
                        sendTag("bookDetail_refresh")
                        UserDataRefreshHelp.refreshUser()
                        AppWelfareTaskHelper.finishActionTask("subscribe")
                        finish()
                    }

                }
            }
            R.id.btn_buy_all -> {
                // The select-all flag (followed) starts as false in initView, so the non-null assertion holds here.
                binding.setFollowed(binding.mFollowed!!.not())
                // Reads the flag just toggled above; onChecked then keeps paid and free chapters
                // out of the total.
                findViewById<RecyclerView>(R.id.rv_chapters).bindingAdapter.checkedAll(binding.mFollowed!!)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Closes any loading dialog left from a purchase when the screen stops.
        dismissLoading()
    }
}
