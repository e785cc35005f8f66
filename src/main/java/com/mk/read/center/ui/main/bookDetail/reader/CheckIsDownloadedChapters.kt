/*
 * Checks the catalog navigation item only when the local chapter rows match the story's catalog in
 * count and none of them has a blank remark. The database query runs on the IO dispatcher.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
    判断 当前书籍的章节是 是否已经下载了
    ex: 总章节数 其中完全有章节数据
* */

suspend fun ReadActivity.checkIsDownloadedChapters() {

    val list = withContext(Dispatchers.IO) {
        AppDatabase.getInstance(context = this@checkIsDownloadedChapters).chapterDao().getBookchapterDBS(story.id)
    }
    list?.run {
      val chapter =  list.find { it.remark.isNullOrEmpty() }
        // For example, 12 catalog entries and 12 rows with no blank remark check the item. With 11
        // rows, one blank remark or a null list, it stays unchecked.
        if(chapter == null && list.size == story.chatalogs.size) {
            binding.navigationCatalog.setChecked(true)
            return
        } else {
            binding.navigationCatalog.setChecked(false)
        }
    }
    binding.navigationCatalog.setChecked(false)
}
