/*
 * Applies a freshly loaded story to the reader: stores it on the activity, carries over the
 * current chapter index, fills the catalog drawer list, opens the current chapter and broadcasts
 * the story as onBookRefreshed.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.sendEvent
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.models.Story

class ReadActivityInitViewObserver<T>(private val activity: ReadActivity) : Observer<Story> {
    override fun onChanged(t: Story) {
        activity.story = t
        activity.story.curChapterIndex = activity.curChapterIndex

        activity.binding.navigationCatalog.listView.bindingAdapter.models = activity.story.chatalogs

        val chapterhapterBase: ChapterBase = activity.story.chatalogs[activity.curChapterIndex]
        activity.jumpToChapter(chapterhapterBase) {
            activity.hideSystemUI()
            activity.binding.loading.showContent()
        }

        sendEvent(activity.story, "onBookRefreshed")
    }

}
