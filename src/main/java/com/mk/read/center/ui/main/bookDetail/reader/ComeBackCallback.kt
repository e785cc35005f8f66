/*
 * Handles a story recommendation response for the reader as an RxJava 1 callback. A failed or
 * empty response goes to recommendationFailed; otherwise a dialog lists the returned stories. In
 * either dialog, picking a story loads it through getStoryInfo, and the dismiss action finishes
 * the activity.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.dialog.getStoryInfo
import com.mk.read.center.dialog.showAddBookshelfDialog
import com.mk.read.center.dialog.showSingleBookDialog
import com.mk.read.center.models.CommonResponse
import com.mk.read.center.models.Story
import rx.functions.Action1

class ComeBackCallback(private val activity: ReadActivity) : Action1<CommonResponse<List<Story>>> {
    override fun call(it: CommonResponse<List<Story>>) {
        // A non-zero code counts as failure even when data is present.
        if (it.code != 0 || it.data.isEmpty()) {
            activity.recommendationFailed()
        } else {
            // Which dialog appears depends only on whether the current story's bookrackId is
            // positive.
            if (activity.story.bookrackId > 0) {
                activity.showSingleBookDialog(it.data, {
                    getStoryInfo(it.id.toString(), activity, true) }) {
                    activity.finish()
                }
            } else {
                val storyUrl = activity.story.storyUrl
                // This dialog also gets the current story's URL and a third callback that adds the
                // current story to the bookshelf, not the picked one.
                activity.showAddBookshelfDialog(it.data, storyUrl, {
                    // 获取小说信息
                    getStoryInfo(it.id.toString(), activity, true)
                }, {
                    activity.finish()
                }) {
                    // 加入书架
                    activity.addBookshelf(activity.story.id.toString())
                }
            }
        }
    }

}
