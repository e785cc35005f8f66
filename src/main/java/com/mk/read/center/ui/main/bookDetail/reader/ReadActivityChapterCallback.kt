/*
 * Handles a chapter-content load result: loading is always dismissed, and only on success is the
 * chapter stored at the current index and passed on.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.base.ChapterBase

class ReadActivityChapterCallback(
    val activity: ReadActivity,
    val onGetChapterContent: (ChapterBase) -> Unit
) : (ChapterBase, Boolean) -> Unit {
    override fun invoke(chapterBase: ChapterBase, success: Boolean) {
        activity.dismissLoading()
        if (!success) return
        activity.story.chatalogs[activity.curChapterIndex] = chapterBase
        onGetChapterContent(chapterBase)
    }

}
