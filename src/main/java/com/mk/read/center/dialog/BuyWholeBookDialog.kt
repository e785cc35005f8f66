/*
 * Bottom-sheet dialog that shows a story's whole-book price with its VIP counterpart, the user's
 * coupons and balance, and buys the book through BookPurchaseViewModel. Callers open it with
 * show(fragmentManager, story, onSuccess), which fills the lateinit story and onBuySuccess fields
 * before the view is built, because initView and its click handlers read them. Tapping buy shows a
 * loading indicator, the view model's callback hides it, and the success lambda runs onBuySuccess,
 * toasts and closes.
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
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.Story
import com.mk.read.center.ui.main.mine.pay.RechargeActivity
import com.mk.read.center.viewModels.BookPurchaseViewModel
import com.belrimex.library.base.BaseDialogFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.onClick
import com.belrimex.library.utils.toast

class BuyWholeBookDialog : BaseDialogFragment() {
    override fun getLayoutId() = R.layout.dialog_buy_whole_book
    override fun gravity(): Int = Gravity.BOTTOM
    lateinit var story: Story
    lateinit var onBuySuccess: () -> Unit
    lateinit var vm: BookPurchaseViewModel

    override fun initView(v: View) {
        // 初始化购买VM
        vm =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(
                BookPurchaseViewModel::class.java
            )

        // 我的优惠券
        v.findViewById<TextView>(R.id.tv_myCoupons).text =
            SPStorage.user.validatedCouponsAmount.toString() + getString(R.string.coupos)

        // 我的余额
        v.findViewById<TextView>(R.id.tv_myBalance).text = SPStorage.user.money.toString() + (getString(R.string.diamond))

        // 价格文本
        val priceTxt = StringBuilder().apply {
            // The !! throws if the stored user's vip flag is null; the branch only decides which
            // price leads and which sits in parentheses.
            if (SPStorage.user.vip!!) {
                // Example: price 100 with vipDiscount 0.8 formats the discounted amount as 80.00.
                append(String.format("%.2f", story.price * story.vipDiscount))
                append(getString(R.string.diamond))
                append(" (${getString(R.string.vip)}:")
                append(story.price)
            } else {
                append(story.price)
                append(getString(R.string.diamond))
                append(" (VIP:${String.format("%.2f", story.price * story.vipDiscount)}")
            }
            // Both branches leave the parenthesis open, so the closing unit and bracket are
            // appended once here.
            append(getString(R.string.diamond))
            append(')')
        }.toString()
        v.findViewById<TextView>(R.id.tv_price).text = priceTxt
        // The amount-to-pay line repeats the full price text, parenthetical included.
        v.findViewById<TextView>(R.id.tv_actualPayNum).text = priceTxt

        v.findViewById<ImageView>(R.id.btn_close).onClick { dismiss() }
        v.findViewById<TextView>(R.id.tv_myCoupons).onClick {
            startActivity(Intent(context, RechargeActivity::class.java))
        }
        v.findViewById<TextView>(R.id.tv_myBalance).onClick {
            startActivity(Intent(context, RechargeActivity::class.java))
        }
        // 购买小说
        v.findViewById<TextView>(R.id.btn_buy).onClick {
            showLoading(getString(R.string.buying))
            // The id is passed as a string; this lambda handles only the success path, while the
            // loading indicator is hidden through the callback registered below.
            vm.buyWholeBook(story.id.toString()) {
                onBuySuccess()
                toast(getString(R.string.buy_success))
                dismiss()
            }
        }

        // initView finishes before any tap can reach the buy handler, so this callback is set
        // before the first purchase call.
        vm.setCallBack(object : ViewModelCallBack {
            override fun onDismissLoading() {
                dismissLoading()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is handled here; any other code goes straight to super.
        if (requestCode == REQUEST_CODE_CHOOSE_CHAPTER_FOR_BUY) {
            if (resultCode == Activity.RESULT_OK) {
                onBuySuccess()
            }
            // The dialog closes for any result under this code, while onBuySuccess runs only on
            // RESULT_OK.
            dismiss()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun show(fragmentManager: FragmentManager, story: Story, onSuccess: () -> Unit) {
        // Both fields must be set before super.show, since the view built afterwards reads them.
        this.story = story
        this.onBuySuccess = onSuccess
        super.show(fragmentManager)
    }

    companion object {
        const val REQUEST_CODE_CHOOSE_CHAPTER_FOR_BUY = 100
    }
}
