/*
 * Downloads every catalog chapter of the current story unless the database already holds a full
 * set, which is the same test as checkIsDownloadedChapters. The shared lock flag makes overlapping
 * calls return early. Each request's callback writes the chapter back into the catalog and starts
 * the next request, so the chapters are fetched strictly in order.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.R
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.database.AppDatabase
import com.belrimex.library.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
    下载阅读所有的章节
* */

suspend fun ReadActivity.downloadBookChapters() {
    val list = withContext(Dispatchers.IO) {
        AppDatabase.getInstance(context = this@downloadBookChapters).chapterDao().getBookchapterDBS(story.id)
    }
    list?.run {
        val chapter =  list.find { it.remark.isNullOrEmpty() }
        if(chapter == null && list.size == story.chatalogs.size) {
            binding.navigationCatalog.setChecked(true)
            return
        } else {
            binding.navigationCatalog.setChecked(false)
        }

    }
    binding.navigationCatalog.setChecked(false)
    if (lock) return
    lock =  true
    showLoading(getString(R.string.book_downloading))
    var i = 0
    // Downloads the chapters one after another, starting at index i
    fun downInternal(item: ChapterBase) {
        vm.requestChapterContent(item, true) { chapter, _ ->
                story.chatalogs[i] = chapter
                // With 5 chapters, i runs from 0 to 4. At i = 4 this test fails, so the lock is
                // cleared, loading is hidden and the story is saved.
                if (story.chatalogs.size - 1 > i) {
                    downInternal(story.chatalogs[++i])
                } else {
                   lock = false
                    toast(getString(R.string.download_complete))
                    dismissLoading()
                    saveStory {
                        checkIsDownloaded()
                    }
                }
        }
    }

    downInternal(story.chatalogs[i])
}
