/*
 * Shows a paged, pull-to-refresh list of message records; each row can expand its HTML content and
 * can be deleted after a long press and a confirmation dialog. initView creates the view model,
 * wires the refresh and load-more handlers, builds the adapter and then loads page 1. setData asks
 * the view model for one page, and in its callback it stops the refresh animations, updates the
 * state view, marks which rows show a date and then replaces or appends the models. Refresh resets
 * the shared page counter and load-more increments it.
 */
package com.mk.read.center.ui.activity

import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import at.blogc.android.views.ExpandableTextView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.mk.read.center.R
import com.mk.read.center.base.MyMessageBase
import app.databinding.ContentListBinding
import com.mk.read.center.dialog.showGeneralReminderDialog
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.viewModel.MyMessageViewModel
import com.mk.read.center.utils.Utlis
import com.belrimex.library.utils.onClick
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class MyMessageActivity : BsActivity<ContentListBinding>() {
    /**
     * Current page; refresh sets it back to 1 and load-more increments it before requesting.
     */
    var page = 1
    lateinit var vm: MyMessageViewModel
    /**
     * Captured inside setup so setData can write models; while it is still null, setData skips the
     * list update.
     */
    var bindingAdapter: BindingAdapter? = null

    override fun getLayoutResId() = R.layout.activity_my_message

    override fun initView() {
        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(MyMessageViewModel::class.java)
        immersiveDark(binding.container, true)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setOnRefreshListener { page = 1;setData(page) }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener { page++;setData(page) }
        binding.coverImage.onClick { finish() }
        binding.recyclerView.linear().setup {
            bindingAdapter = this
            addType<MyMessageBase.Records> { R.layout.item_my_message }
            onBind {
                val model = getModel<MyMessageBase.Records>()

                var itemTimeTxt = findView<TextView>(R.id.itemTimeTxt)
                // timeShow is filled in by setData before the records reach the adapter.
                if (model.timeShow) {
                    itemTimeTxt.visibility = View.VISIBLE
                    itemTimeTxt.setText(Utlis.minutesSeconds(model.createTime,0))
                } else {
                    itemTimeTxt.visibility = View.GONE
                }
                findView<TextView>(R.id.startTitleText).setText(Utlis.minutesSeconds(model.createTime,1))
                var noticeTitle = findView<TextView>(R.id.noticeTitle)
                noticeTitle.setText(model.noticeTitle)
                var expandableTextView = findView<ExpandableTextView>(R.id.expandableTextView)

                expandableTextView.text = Html.fromHtml(model.noticeContent)
                expandableTextView.onClick { if (expandableTextView.isExpanded) expandableTextView.collapse();else expandableTextView.expand() }

                var moreClick = findView<View>(R.id.moreClick)
                // The separate more view toggles the same expandable text as tapping the text
                // itself.
                moreClick.onClick { if (expandableTextView.isExpanded) expandableTextView.collapse();else expandableTextView.expand()}

                var infoLayout = findView<LinearLayout>(R.id.infoLayout)
                // Returning false leaves the long press unconsumed; the row is removed from models
                // only after deleteInformation calls back.
                infoLayout.setOnLongClickListener {
                    this@MyMessageActivity.showGeneralReminderDialog(content = "\u60a8\u786e\u5b9a\u5220\u9664\u5f53\u524d\u6d88\u606f\u5417\uff1f") { dialog ->
                        vm.deleteInformation(getModel<MyMessageBase.Records>().noticeId.toString()) { (models as MutableList).removeAt(position); notifyItemRemoved(position) }
                        dialog.dismiss()
                    }
                    false
                }
            }

        }.models = arrayListOf()
        setData(page)
    }
    private fun setData(i: Int) {
        vm.getMessageList(i){
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A null result leaves load-more disabled on any page, and only on page 1 does it show
            // status 2 in the state view.
            if (it==null){
                if (i==1){
                    binding.stateView.visibility = View.VISIBLE
                    binding.stateView.modifyStatus(2)
                }
                binding.refreshLayout.setEnableLoadMore(false)
                return@getMessageList
            }else{
                // An empty first page shows status 3 and leaves the current models untouched.
                if (i==1&&it.records.isNullOrEmpty()){
                    binding.stateView.visibility = View.VISIBLE
                    binding.stateView.modifyStatus(3)
                    return@getMessageList
                }
                binding.stateView.visibility = View.GONE
                binding.stateView.modifyStatus(3)
                bindingAdapter?.apply {
                    // Only the first message of each day shows its date
                    var timeTag: String? = ""
                    // timeTag holds the createTime of the last row that showed a date, and the
                    // empty start forces the first record to show one; for three records where
                    // only the first two fall on the same day, timeShow becomes true, false, true.
                    it.records?.forEach {
                        if (timeTag.isNullOrEmpty()|| !Utlis.theSameDay(it.createTime,timeTag)){
                            it.timeShow=true
                            timeTag=it.createTime
                        }else{
                            it.timeShow=false
                        }
                    }
                    // Page 1 replaces the whole list, and later pages are appended to it.
                    if (i==1) models = it.records else addModels(it.records)
                }
                // Assumes 20 records per page: page 2 with a total of 35 gives 40 > 35, which
                // turns load-more off, while a total of 40 keeps it on.
                if (i*20>it.total) binding.refreshLayout.setEnableLoadMore(false) else binding.refreshLayout.setEnableLoadMore(true)
            }
        }
    }
}
