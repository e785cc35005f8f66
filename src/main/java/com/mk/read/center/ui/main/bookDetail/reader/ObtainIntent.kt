/*
 * Opens the book for ReadActivity by loading the story on the IO dispatcher, then resuming here to
 * choose and fetch the starting chapter. A curChapterIndex of -1 takes the index stored in the
 * story. On success the fetched chapter replaces its catalog entry before the callback gets the
 * result. An empty catalog shows a toast and closes the activity.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.R
import com.belrimex.library.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取传递的信息
 */
suspend fun ReadActivity.obtainIntent(onGetChapterContent: (Boolean) -> Unit) {
    showLoading(getString(R.string.opening), false)
    withContext(Dispatchers.IO) {
        loadStoryInBackground()
    }
    if (story.chatalogs.isNotEmpty()) {
        if (curChapterIndex == -1) curChapterIndex = story.curChapterIndex
        val base = story.chatalogs[curChapterIndex]
        vm.requestChapterContent(base) { chapter, success ->
            if (success) story.chatalogs[curChapterIndex] = chapter
            onGetChapterContent(success)
        }
    } else {
        toast("书籍内容为空")
        dismissLoading()
        finish()
    }
}
