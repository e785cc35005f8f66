/*
 * Writes the reader's story and its remarked chapters to the local database on the IO dispatcher,
 * then calls the success callback.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadActivitySaveStoryLambda(
    private val activity: ReadActivity, private val onSavedSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Only chapters that carry a remark are written back
            activity.story.chatalogs.forEach {
                if (!it.remark.isNullOrEmpty()) {
                    AppDatabase.getInstance(activity).chapterDao().update(it)
                }
            }
            AppDatabase.getInstance(activity).bookStoryDao().update(activity.story)
            // Runs on the IO dispatcher, not the caller's thread, and only after both updates
            // finish; an exception from either update skips it.
            onSavedSuccess()
        }
    }

}
