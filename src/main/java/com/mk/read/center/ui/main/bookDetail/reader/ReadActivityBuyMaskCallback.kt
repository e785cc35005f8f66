/*
 * Routes the actions of the purchase mask over a locked chapter to the reader activity: leaving,
 * batch, single-chapter or whole-book buying, and toggling the reading tools. Every buy path ends
 * in activity.onBuySuccess, so the activity decides what follows a purchase.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.R
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.dialog.BuyCatalogsDialog
import com.mk.read.center.dialog.BuyWholeBookDialog

class ReadActivityBuyMaskCallback(
    val fragment: BookNeedBuyMaskFragment,
    val activity: ReadActivity
) : BookNeedBuyMaskFragment.CallBack {
    override fun onBack() {
        activity.finish()
    }

    override fun onBuyBatch() {
        BuyCatalogsDialog().show(activity.supportFragmentManager,fragment.story,0){
            activity.onBuySuccess()
        }
    }

    override fun onBuyCurrentChapter(chapter: ChapterBase) {
        fragment.showLoading(fragment.getString(R.string.buying))
        // The loading indicator is dismissed whatever the outcome, but onBuySuccess runs only when
        // the callback reports true; the story id is sent as a string.
        activity.vm.buyBook(fragment.story.id.toString(),chapter){
            fragment.dismissLoading()
            if (it) activity.onBuySuccess()
        }
    }

    override fun onShowReadTool() {
        if (activity.readerViewToolsFragment?.isHidden!!) {
            activity.readerViewToolsFragment?.show(activity.supportFragmentManager)
            activity.showSystemUI()
        } else {
            activity.readerViewToolsFragment?.hide()
            activity.hideSystemUI()
        }
    }

    override fun onWholeBuy() {
        BuyWholeBookDialog().show(activity.supportFragmentManager,fragment.story){
            activity.onBuySuccess()
        }
    }


}
