/*
 * Binds each new Story into the detail screen: the shelf and purchase flags, the star rating at
 * half the score, and the name of the last catalog entry as the description when a catalog exists.
 * The cover image is then downloaded to a file through Glide, decoded and blurred into moreIcon,
 * with sampling(10) shrinking the bitmap before the blur.
 */
package com.mk.read.center.ui.main.bookDetail

import android.graphics.BitmapFactory
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mk.read.App
import com.mk.read.center.models.Story
import jp.wasabeef.blurry.Blurry
import java.io.File

class StoryObserver(private val activity: BookDetailActivity) :
    Observer<Story> {

    override fun onChanged(story: Story) {
        activity.binding.apply {
            setCollected(story.bookrackId > 0)
            setStory(story)
            setSelectAll(story.isWholeBuy)
            ratingBar.setStar(story.score / 2f)
            if (!story.chatalogs.isNullOrEmpty()) {
                setDescription(story.chatalogs.last().chapterName.trim())
            }
            Glide.with(activity).load(story.storyUrl).downloadOnly(object : SimpleTarget<File>() {

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val bitmap = BitmapFactory.decodeFile(resource.path)
                    Blurry.with(App.app).sampling(10).from(bitmap).into(activity.binding.moreIcon)
                }
            })
        }
    }
}
