/*
 * Builds the page renderer from the reader view's current width and height, replacing
 * activity.pagefactory with a new BookPageFactory. It then wires the chapter-change listener and
 * the watch-ad click, applies the stored page style, background, font size and script, loads the
 * given chapter, records read time, lays pages out from the saved reading position and redraws.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.R
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.common.Language
import com.mk.read.center.common.SPStorage
import com.mk.read.center.helper.RewardAdHelper
import com.mk.read.center.widgets.readerWidget.BookPageFactory
import com.mk.read.center.widgets.readerWidget.ReaderView
import com.belrimex.library.utils.dip2px

class ReadActivityPageWidgetRunnable(
    private val bookPageWidget: ReaderView,
    private val activity: ReadActivity,
    private val chapter: ChapterBase
) : Runnable {
    override fun run() {
        val w = bookPageWidget.width
        val h = bookPageWidget.height
        activity.pagefactory = BookPageFactory(activity, w, h)
        val pagefactory = activity.pagefactory
        pagefactory.listener = activity.onChapterChangeListener
        bookPageWidget.setPageFactory(pagefactory)

        bookPageWidget.setOnClickListener(object : ReaderView.OnClickListener {
            override fun onWatchAdTextClicked() {
                RewardAdHelper.showOnCallBack(activity, {
                    // 显示加载动画
                    activity.showLoading(activity.getString(R.string.loading_video))
                }) {
                    activity.dismissLoading()
                }
            }
        })

        bookPageWidget.setStyle(SPStorage.pageTurnStyle)
        pagefactory.updateBackground(SPStorage.readBgStyle)
        pagefactory.setFontSize(activity.dip2px(SPStorage.fontSize.toFloat()))
        pagefactory.useTraditional = SPStorage.language != Language.Simple.type

        // The final argument treats the chapter as readable when it is free, already paid, the
        // whole story is purchased, or the user's svip flag is true; a null svip counts as false.
        pagefactory.loadChapter(
            chapter.chapter_name,
            chapter.remark,
            chapter.id,
            activity.curChapterIndex,
                chapter.isFree || chapter.isPaid || activity.story.isPurchased || SPStorage.user.svip == true
        )

        activity.recordReadTime()
        pagefactory.layoutPages(activity.story.readPos)
        //刷新
        bookPageWidget.refreshPages()


    }
}
