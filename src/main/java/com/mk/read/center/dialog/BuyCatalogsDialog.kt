/*
 * A bottom dialog for buying chapters of a story in bundles. show() must be used to open it,
 * because it stores the story, the success callback and the chapter number that initView reads.
 * initView turns the unpaid, non-free chapters into price rows plus a final custom row, shown in a
 * single-choice list. The buy button sends the checked row's comma-joined chapter ids to the view
 * model. The custom row instead opens a chapter picker, and onActivityResult closes the dialog
 * when that picker returns.
 */
package com.mk.read.center.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.ChooseNumItem
import com.mk.read.center.models.Story
import com.mk.read.center.ui.main.bookDetail.ChooseBookChapterForBuyActivity
import com.mk.read.center.ui.main.mine.pay.RechargeActivity
import com.mk.read.center.viewModels.BookPurchaseViewModel
import com.belrimex.library.base.BaseDialogFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.onClick
import com.belrimex.library.utils.toast

class BuyCatalogsDialog : BaseDialogFragment() {

    companion object {
        /**
         * Matched in onActivityResult to tell the chapter picker's result apart from others.
         */
        const val REQUEST_CODE_CHOOSE_CHAPTER_FOR_BUY = 100
    }

    override fun getLayoutId(): Int  = R.layout.dialog_buy_catalogs

    override fun gravity(): Int = Gravity.BOTTOM


    lateinit var vm: BookPurchaseViewModel
    lateinit var story: Story

    lateinit var onBuySuccess: () -> Unit

    /**
     * Holds the sort passed to show as text; empty or "0" means the dialog was not opened for one
     * particular chapter.
     */
    var sId = ""

    override fun initView(view: View) {
        val factory = ViewModelProvider.AndroidViewModelFactory(App.app)
        vm = ViewModelProvider(this, factory).get(BookPurchaseViewModel::class.java)

        val tvMyCoupons = requireView().findViewById<TextView>(R.id.tv_myCoupons)
        tvMyCoupons.text = "${SPStorage.user.validatedCouponsAmount}${getString(R.string.zhang)}"

        val tvMyBalance = requireView().findViewById<TextView>(R.id.tv_myBalance)
        tvMyBalance.text = "${SPStorage.user.money}${getString(R.string.yuan)}"


        val list = arrayListOf<ChooseNumItem>()
        // The last option covers every unpaid chapter (the whole book)
        val nums = intArrayOf(1, 5, 10, 30, story.chatalogs.filter { !it.isPaid }.size)
        // For each count, chapters are walked in list order and the ids and prices of unpaid,
        // non-free ones are summed until num of them are taken. For example, num 5 with five such
        // chapters priced 0.5 gives sumPrice 2.5 and five ids, each followed by a comma.
        nums.forEachIndexed { index, num ->
            var sumPrice = 0.0
            var adCode = ""
            var numInCart = 0
            for (i in story.chatalogs.indices) {
                if ((!story.chatalogs[i].isPaid) && (!story.chatalogs[i].isFree)) {
                    adCode += "${story.chatalogs[i].id},"
                    sumPrice += story.chatalogs[i].price
                    numInCart++
                }
                // The count is checked after each chapter, so if fewer matching chapters exist
                // than num, all of them are taken and the loop ends on its own.
                if (numInCart == num) {
                    break
                }
            }

            // Rows that would cost nothing are dropped, so a story whose remaining chapters are
            // all free shows only the custom row.
            if (sumPrice != 0.0 && adCode.isNotEmpty()) {

                // The last count in nums always gets the whole-book title, even when it collects
                // the same chapters as a smaller count.
                val title = if (index + 1 == nums.size) getString(R.string.wholeBook)
                else "${num}章"

                // VIP users see the discounted price first and the full price in brackets, while
                // others see the reverse. For example, sumPrice 10.0 with vipDiscount 0.8 shows
                // 8.00.
                val des = if (SPStorage.user.vip!!) {
                    "${"%.2f".format(sumPrice * story.vipDiscount)}${getString(R.string.yuan)}" +
                            "\n(${getString(R.string.Baivip)}:$sumPrice)"

                } else {
                    "$sumPrice${getString(R.string.yuan)}" +
                            "\n(VIP:${"%.2f".format(sumPrice * story.vipDiscount)}${getString(R.string.yuan)})"
                }
                // The substring removes the trailing comma left by the id loop.
                list.add(
                    ChooseNumItem(
                        title,
                        des,
                        adCode.substring(0, adCode.length - 1)
                    )
                )
            }
        }
        // The custom row is always added last, which the click handler relies on when it compares
        // adapterPosition with list.size - 1.
        list.add(ChooseNumItem("0", "自定义", "", false, true, false))

        val rv = requireView().findViewById<RecyclerView>(R.id.rv_catalogPrices)
        rv.setup {
            addType<ChooseNumItem>(R.layout.item_choose_num_item)
            singleMode = true
            // In single mode, checking one row unchecks the others, and the checked row's price
            // text is copied into the amount-to-pay field.
            onChecked { position, checked, allChecked ->
                val m = getModel<ChooseNumItem>(position)
                m.isSelected = checked
                if (checked) {
                    val tv = requireView().findViewById<TextView>(R.id.tv_actualPayNum)
                    tv.text = m.decription
                }
                notifyItemChanged(position)
            }
            onClick(R.id.checkbox) {
                when (it) {
                    R.id.checkbox -> {
                        // The custom row is never checked; it starts the chapter picker for a
                        // result instead.
                        if (adapterPosition == list.size - 1) {
                            //自定义
                            val intent = Intent(
                                requireContext(),
                                ChooseBookChapterForBuyActivity::class.java
                            )
                            intent.putExtra("story", story)
                            startActivityForResult(intent, REQUEST_CODE_CHOOSE_CHAPTER_FOR_BUY)
                        } else {
                            setChecked(adapterPosition, true)
                        }
                    }
                }
            }
        }.models = list


        // The first row is pre-checked only when it is a bundle, that is, unless the custom row is
        // the only one.
        if (list.isNotEmpty() && (list.first().decription != "自定义")) {
            rv.bindingAdapter.setChecked(0, true)
        }

        requireView().findViewById<ImageView>(R.id.btn_close).onClick {
            dismiss()
        }

        tvMyCoupons.onClick {
            startActivity(Intent(context, RechargeActivity::class.java))
        }
        tvMyBalance.onClick {
            startActivity(Intent(context, RechargeActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.btn_buy).onClick {

            val rv = requireView().findViewById<RecyclerView>(R.id.rv_catalogPrices)
            if (rv.bindingAdapter.getCheckedModels<ChooseNumItem>().isEmpty()) {
                toast("请选择购买章节")
                return@onClick
            }

            showLoading(getString(R.string.buying))

            val selectModel = rv.bindingAdapter.getCheckedModels<ChooseNumItem>().first()

            // When the dialog was opened for a specific chapter and the one-chapter row is chosen,
            // that chapter is bought instead of the first unpaid one.
            if (sId.isNotEmpty() && sId != "0" && selectModel.title == "1章") {
                // 通过全部目录-某章的单独购买dialog
                // 单买1章
                vm.buyChapter(story.id.toString(), sId) {
                    onBuySuccess()
                    toast(getString(R.string.buy_success))
                    dismiss()
                }
            } else {
                vm.buyChapter(story.id.toString(), selectModel.value.toString()) {
                    onBuySuccess()
                    toast(getString(R.string.buy_success))
                    dismiss()
                }
            }
        }

        // The loading shown before buying is hidden through this view-model callback.
        vm.setCallBack(object : ViewModelCallBack {
            override fun onDismissLoading() {
                dismissLoading()
            }
        })

    }

    fun show(
        fragmentManager: FragmentManager,
        story: Story,
        sort: Int,
        onSuccess: () -> Unit
    ) {
        this.story = story
        this.onBuySuccess = onSuccess
        this.sId = sort.toString()
        super.show(fragmentManager)
    }

    /**
     * Any result from the picker closes the dialog, but the success callback runs only on
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CHOOSE_CHAPTER_FOR_BUY) {
            if (resultCode == Activity.RESULT_OK) {
                onBuySuccess()
            }
            dismiss()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
