/*
 * Shows a bottom-anchored dialog where the user tips a story with book coins. initView builds five
 * preset amounts plus a custom entry, shows them in a single-select list with the first preset
 * checked, and displays the balance read from SPStorage.user.money. The reward button and the
 * custom sub-dialog both call reward, which posts storyID and count and reports the outcome
 * through a callback on the main thread. The dialog must be opened through show(fragmentManager,
 * story), because that sets the lateinit story that reward reads.
 */
package com.mk.read.center.dialog

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.helper.AppWelfareTaskHelper
import com.mk.read.center.helper.UserDataRefreshHelp
import com.mk.read.center.models.ChooseNumItem
import com.mk.read.center.models.Story
import com.mk.read.center.ui.main.mine.pay.RechargeActivity
import com.belrimex.library.base.BaseDialogFragment
import com.belrimex.library.utils.onClick
import com.belrimex.library.utils.setOnEditorListener
import com.belrimex.library.utils.setOnTextChange
import com.belrimex.library.utils.toast
import com.belrimex.library.utils.visible
import ui.dialog.BlurDialog
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RewardDialog : BaseDialogFragment() {

    lateinit var story: Story
    /**
     * The custom entry must stay last, because the click handler detects it with adapterPosition
     * == rewardNums.size - 1.
     */
    lateinit var rewardNums: List<ChooseNumItem>

    override fun initView(v: View) {
        // The presets carry values 100, 500, 1500, 5000 and 10000. The custom entry has value 0,
        // no unit and no title.
        rewardNums = arrayListOf(
            ChooseNumItem(
                "100", getString(R.string.bookCoin), 100,
                img = R.mipmap.bg_book_xiangkuai
            ),
            ChooseNumItem(
                "500", getString(R.string.bookCoin), 500,
                img = R.mipmap.bg_book_xiankuai
            ),
            ChooseNumItem(
                "1500", getString(R.string.bookCoin), 1500,
                img = R.mipmap.bg_book_xiangkuai2
            ),
            ChooseNumItem(
                "5000", getString(R.string.bookCoin), 5000,
                img = R.mipmap.bg_book_xiankuai2
            ),
            ChooseNumItem(
                "10000", getString(R.string.bookCoin), 10000,
                img = R.mipmap.bg_book_xiangkuai3
            ),
            ChooseNumItem(
                "自定义", "", 0,
                isShowTitle = false,
                isCustomNum = true,
                isSelected = false,
                img = R.mipmap.bg_book_midkuai
            )
        )
        var balanceSpan = getBalanceSpan(24)
        requireView().findViewById<TextView>(R.id.tv_Mybalance).text=balanceSpan
        val tvBalanceLessWarning = requireView().findViewById<TextView>(R.id.tv_Mybalance_lessWarning)
        // The warning shows when the balance is zero or negative. For example, "0" parses to 0.0
        // and makes it visible.
        val money = SPStorage.user.money?.toDouble()!!
        tvBalanceLessWarning.visible(money <= 0)
        val rvRewardNums = requireView().findViewById<RecyclerView>(R.id.rv_rewardNum)
        rvRewardNums.setup {
            addType<ChooseNumItem> { R.layout.item_choose_reward_num }
            // With singleMode, checking one row unchecks the previously checked row.
            singleMode = true
            // Copies the check state into the model's isSelected and rebinds the row, so the item
            // layout can draw the selection.
            onChecked { position, isChecked, allChecked ->
                val m = getModel<ChooseNumItem>(position)
                m.isSelected=isChecked
                notifyItemChanged(position)
            }
            onClick(R.id.cl_rewardNum) {
                if (it==R.id.cl_rewardNum){
                    //如果是最后一项,打开自定义打赏额度对话框
                    if (adapterPosition==rewardNums.size-1){
                        // A new blur dialog is built on each click of the custom tile. The tile
                        // itself is never checked, so the main list keeps its last checked preset.
                        val dialogCustomReward = BlurDialog(requireContext())
                        dialogCustomReward.contentLayout(R.layout.dialog_custom_reward)
                        dialogCustomReward.backgroundAlpha = 0.5f
                        onFullScreenShow(dialogCustomReward)
                        val ivClose = dialogCustomReward.getView<ImageView>(R.id.btn_close)
                        ivClose.onClick {
                            dialogCustomReward.dismiss()
                        }
                        val tvRewardTop = dialogCustomReward.findViewById<TextView>(R.id.tv_reward_top)
                        val edtRewardCount = dialogCustomReward.findViewById<EditText>(R.id.edt_reward_count)
                        val tvBalanceCustomReward= dialogCustomReward.findViewById<TextView>(R.id.tv_Mybalance_CustomReward)
                        // Rejects empty input and amounts under 10 with a toast. For example, "8"
                        // is refused and "10" is sent.
                        tvRewardTop.onClick {
                            val str = edtRewardCount.text.toString()
                            if (str.isEmpty()){
                                toast("请输入打赏数量")
                                return@onClick
                            } else if (str.toInt()<10){
                                toast("打赏金额不可小于10个书币")
                                return@onClick
                            }
                            //打赏
                            reward(story.id.toString(), str.toInt(), success = {
                                dialogCustomReward.dismiss()
                                dismiss()
                                if (it) {
                                    // Both dialogs are dismissed before this check, so a failed
                                    // custom reward also closes them. The user is left with only
                                    // the toast from reward.
                                    requireContext().showRewardSuccessDialog()
                                }
                            })
                        }
                        edtRewardCount.setOnEditorListener { }
                        // Keeps the top button's label in sync with the input, using 0 when the
                        // field is empty. Typing 50 gives the reward label followed by "：50".
                        edtRewardCount.setOnTextChange() {
                            val count = if (it.isEmpty()) "0" else it
                            val countStr = getString(R.string.reward) + "：" + count
                            tvRewardTop.text = countStr
                        }

                        // The sub-dialog uses a 12-unit amount span, where the main dialog uses
                        // 24.
                        tvBalanceCustomReward.text = getBalanceSpan(12)
                    } else {
                        // Preset clicks go through setChecked, which fires onChecked above to
                        // update isSelected.
                        this@setup.setChecked(adapterPosition,true)
                    }
                }
            }
        }.models=rewardNums
        // Preselects the first preset (100), so the reward button works without a click.
        rvRewardNums.bindingAdapter.setChecked(0,true)
        requireView().findViewById<TextView>(R.id.btn_reward).onClick {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_rewardNum)
            val checkedModels = recyclerView.bindingAdapter.checkedModels
            if (checkedModels.isEmpty()) {
                toast("请选择打赏金额")
                return@onClick
            }
            // Clicks on the custom tile never call setChecked, so the checked model here is always
            // a preset with an Int value.
            val m = checkedModels.first() as ChooseNumItem
            reward(story.id.toString(), m.value as Int, success = {
                if (it) {
                    // On failure the main dialog stays open, so the user can retry after the
                    // toast.
                    dismiss()
                    requireContext().showRewardSuccessDialog()
                }
            })
        }
        requireView().findViewById<ImageView>(R.id.btn_myBalance).onClick {
            //充值
            startActivity(Intent(requireContext(), RechargeActivity::class.java))
        }
    }


    /**
     * 获取余额显示转换字串
     */
    private fun getBalanceSpan(textSize: Int): SpannableString? {
        // Builds "label：money" and styles only the money part. With money 350, the span covers the
        // three characters of "350".
        var str = getString(R.string.mybalance)
        val money = SPStorage.user.money
        str = "$str：$money"
        var ss: SpannableString = SpannableString(str)
        // Finds the first occurrence of the money text in the combined string to set the span
        // range.
        val indexBalanceMoneyStart = str.indexOf(money.toString())
        val indexBalanceMoneyEnd = indexBalanceMoneyStart + money.toString().length
        // The true flag makes textSize a dip value rather than pixels.
        ss.setSpan(
            AbsoluteSizeSpan(textSize, true), indexBalanceMoneyStart,
            indexBalanceMoneyEnd,Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#fe6262")), indexBalanceMoneyStart,
            indexBalanceMoneyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * The request is subscribed on the IO scheduler and observed on the main thread, so the
     * callbacks can touch views. Code 0 refreshes the cached user and finishes the "reward"
     * welfare task, then reports true. Any other code reports false and toasts the server message.
     * A transport error reports false with the connectFailed toast.
     */
    private fun reward(storyId: String, count: Int, success: (success: Boolean) -> Unit) {
        val hashMap = hashMapOf("storyID" to storyId, "count" to count.toString())
        MyHttpUtil.getInstance().mApi!!.reward(
            MyHttpUtil.buildRequestBody(hashMap)
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.code == 0) {
                    UserDataRefreshHelp.refreshUser()
                    AppWelfareTaskHelper.finishActionTask("reward")
                    success(true)
                } else {
                    success(false)
                    toast(it.message)
                }
            }, {
                success(false)
                toast(getString(R.string.connectFailed))
            })
    }

    override fun getLayoutId(): Int = R.layout.dialog_reward

    override fun gravity(): Int = Gravity.BOTTOM

    /**
     * Sets story before showing, so it is initialized by the time any reward click can read
     * story.id.
     */
    fun show(fragmentManager: FragmentManager, story: Story) {
        this.story = story
        super.show(fragmentManager)
    }
}
