/*
 * Reacts to reader events from BookPageFactory by updating the shared ReadActivity state,
 * including its current and previous chapter indexes, the story's saved position and a load lock.
 * A chapter change first records the position and may auto-buy a locked chapter, in which case it
 * returns early. Otherwise it shows or hides the purchase mask, preloads the neighbouring chapter
 * and saves the story. Reaching either end of a chapter loads the adjacent one and flips to it,
 * and a middle tap toggles the tools panel together with the system UI.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import androidx.recyclerview.widget.LinearLayoutManager
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.widgets.readerWidget.BookPageFactory
import com.belrimex.library.utils.toast

internal class ChapterChangeListener(private val activity: ReadActivity) : BookPageFactory.Listener {
    override fun onChapterIndexChanged(index: Int,pos: Int) {
        //上一章需要保存一下
        if (index != activity.curChapterIndex) {
            // Only a real change moves the old index into preChapterIndex, so a repeated call for
            // the same chapter keeps the earlier direction of travel.
            activity.preChapterIndex = activity.curChapterIndex
        }
        val view = activity.binding.navigationCatalog.listView
        view.adapter?.notifyDataSetChanged()
        val manager = view.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(activity.curChapterIndex, 0)
        activity.curChapterIndex = index
        activity.story.curChapterIndex = activity.curChapterIndex
        activity.story.readPos = pos
        // Index is used unchecked, so callers must pass a value within the catalog.
        val chapter = activity.story.chatalogs[index]
        if (SPStorage.isEnableAutoBuy)
            // Auto-buy runs only when the chapter is not paid or free, the book is not purchased
            // and the user is not svip. A null svip counts as false.
            if (!(chapter.isPaid || chapter.isFree || activity.story.isPurchased || SPStorage.user.svip ?: false)) {
                activity.showLoading(activity.getString(R.string.buying))
                // A failed purchase switches auto-buy off, so later chapters show the mask instead
                // of retrying.
                activity.vm.buyBook(activity.story.id.toString(), activity.story.chatalogs[index]) { it ->
                    activity.dismissLoading()
                    if (!it) {
                        SPStorage.isEnableAutoBuy = false
                        activity.toast(activity.getString(R.string.buy_failed_please_retry))
                        activity.showOrHideNeedBuyMaskFragment(chapter)
                    } else {
                        activity.toast(activity.getString(R.string.buy_success))
                        activity.onBuySuccess()
                    }
                }
                // The early return skips preloading and saving, which then depend on the purchase
                // callback through onBuySuccess.
                return
            }
        activity.showOrHideNeedBuyMaskFragment(chapter)

        //上下翻页的下一章节
        val nextChapter = if (index > activity.preChapterIndex) {
            if (index < activity.story.chatalogs.size - 1) index + 1 else -1
        } else {
            if (index > 0) index - 1 else -1
        }
        if (nextChapter != -1) {
            activity.preLoadChapterPage(nextChapter)
        }
        activity.saveStory()
    }

    override fun onTouchMiddle() {
        if (activity.readerViewToolsFragment?.isHidden!!) {
            activity.readerViewToolsFragment?.setCurChapterIndex(activity.curChapterIndex)
            activity.readerViewToolsFragment?.show(activity.supportFragmentManager)
            activity.showSystemUI()

        } else {
            activity.readerViewToolsFragment?.hide()
            activity.hideSystemUI()
        }
    }

    /**
     * @param index 章节下标
     */
    private fun loadNext(index: Int) {
        // The lock drops repeated end-of-page events while a load is pending, and the callback
        // releases it.
        if (!activity.lock) {
            activity.lock = true
            activity.showLoading(activity.getString(R.string.loading))
            activity.preLoadChapterPage(index) { isNext ->
                activity.dismissLoading()
                activity.hideSystemUI()
                activity.lock = false
                if (isNext) {
                    // A target below the current chapter means the reader paged backwards, so the
                    // view flips back, not forward.
                    if (index < activity.curChapterIndex) {
                        activity.binding.imageText.flipPrevious()

                    } else {
                        activity.binding.imageText.flipNext()

                    }
                }
            }
        }

    }

    override fun onEndPage() {
        // The bounds checks keep loadNext within the catalog, and at either edge only a toast is
        // shown.
        if (activity.curChapterIndex < activity.story.chatalogs.size - 1) {
            loadNext(activity.curChapterIndex + 1)
        } else {
            activity.toast(activity.getString(R.string.current_is_last_page))

        }
    }

    override fun onFirstPage() {
        if (activity.curChapterIndex > 0) {
            loadNext(activity.curChapterIndex - 1)
        } else {
            activity.toast(activity.getString(R.string.current_is_first_page))
        }

    }
}
