/*
 * Shows at most the first six recommended stories on the detail screen; with nine stories, six
 * rows appear and the rest are left for the more-recommendations button. Tapping a row opens a new
 * BookDetailActivity for that story, passing its id under the same "StoryId" key the activity
 * reads.
 */
package com.mk.read.center.ui.main.bookDetail

import android.content.Intent
import androidx.lifecycle.Observer
import com.drake.brv.utils.setup
import com.mk.read.center.R
import com.mk.read.center.models.Story

class RecommendObserver(private val activity: BookDetailActivity) :
    Observer<List<Story>> {

    override fun onChanged(stories: List<Story>) {
        activity.binding.relatedList.setup {
            addType<Story>(R.layout.item_book_detail_guess_your_like)
            onClick(R.id.storyBookLayout) {
                if (it == R.id.storyBookLayout) {
                    val intent = Intent(
                        activity,
                        BookDetailActivity::class.java
                    )
                    intent.putExtra("StoryId", getModel<Story>().id.toString())
                    activity.startActivity(intent)
                }
            }
        }.models = if (stories.isNullOrEmpty()) {
            arrayListOf<Story>()
        } else {
            stories.subList(0, if (stories.size < 6) stories.size else 6)
        }
    }
}
