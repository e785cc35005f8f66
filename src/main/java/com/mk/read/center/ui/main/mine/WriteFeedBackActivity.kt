/*
 * Collects a feedback text and one category and submits them. The categories sit in a
 * single-choice recycler whose first entry starts selected, and each tap moves the selection.
 * Exactly one item is therefore selected when submit reads it. sendFeedback maps the chosen label
 * to a numeric type string. On a zero response code it sets the binding's flag to true; initView
 * starts that flag at false.
 */
package com.mk.read.center.ui.main.mine

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.models.SimpleRvChooseItem
import com.mk.read.center.ui.BsActivity
import com.belrimex.library.utils.toast
import app.databinding.FormBinding
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WriteFeedBackActivity : BsActivity<FormBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_write_feed_back
    override fun initView() {
        immersiveDark(binding.root)
        immersiveDark(binding.footer)
        binding.flag = false
        binding.clickHandler = this
        binding.recycler.setup {
            addType<SimpleRvChooseItem> { R.layout.item_feed_center_choose_question }
            singleMode = true
            onClick(R.id.select_area) { id ->
                if(id == R.id.select_area){
                    // Clearing every item before marking the tapped one keeps the selection
                    // single. notifyDataSetChanged redraws all rows because any of them may have
                    // changed.
                    models?.forEach {(it as SimpleRvChooseItem).isSelected = false }
                    getModel<SimpleRvChooseItem>().isSelected = true
                    notifyDataSetChanged()
                }
            }
        }.models =
            arrayListOf(
                SimpleRvChooseItem("充值问题",true),
                SimpleRvChooseItem("订阅问题"),
                SimpleRvChooseItem("故障问题"),
                SimpleRvChooseItem("改善建议"),
                SimpleRvChooseItem("内容需求"),
            )
    }

    override fun onClick2(v: View?) {
        when(v?.id){
            R.id.back_btn, R.id.new_order_btn -> finish()
            R.id.submit_button -> {
                val content = binding.inputField.text.toString()
                // first needs a selected item, which the preselected default provides. If models
                // is null, sel is null and toString yields "null", which maps to type "4".
                val sel:SimpleRvChooseItem? = binding.recycler.bindingAdapter.models?.first { (it as SimpleRvChooseItem).isSelected } as SimpleRvChooseItem?
                sendFeedback(content,sel?.name.toString())
            }
        }
    }

    private fun sendFeedback(content:String,type:String) {
        // Only zero-length text is rejected; input made only of whitespace is still sent.
        if( content.isEmpty()) {
            toast("内容不能为空")
            return
        }
        MyHttpUtil.instance.mApi?.let {
            val params: MutableMap<String, String> =
                HashMap()
            params["content"] = content
            // Labels map by list position; for example, the third entry gives "2". Any label that
            // does not match falls through to "4".
            params["type"] = when(type){
                "充值问题" -> "0"
                "订阅问题" -> "1"
                "故障问题" -> "2"
                "改善建议" -> "3"
                else -> "4"
            }
            val body = MyHttpUtil.buildRequestBody(params)
            it.saveFeedback(body)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({
                    if (it.code != 0) {
                        toast(it.message)
                    } else {
                        binding.setFlag(true)
                    }
                }, {
                    toast(getString(R.string.connectFailed))
                })
        }
    }
}
