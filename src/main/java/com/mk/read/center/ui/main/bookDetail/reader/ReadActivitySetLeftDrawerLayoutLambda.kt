/*
 * Sets up the chapter drawer list by registering the chapter row layout, handling row taps and
 * binding each row's title colour and lock icon. Tap and bind share one access rule: a chapter is
 * readable when it is paid or free, the whole story is purchased, or the user's svip flag is true
 * (null counts as false). Tapping a readable chapter saves the previous and current index, shows
 * loading and jumps to it, closing the drawer in the jump callback. Any other tap opens the buy
 * dialog instead.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.mk.read.center.R
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.common.SPStorage
import com.mk.read.center.dialog.BuyCatalogsDialog
import com.belrimex.library.utils.visible

class ReadActivitySetLeftDrawerLayoutLambda(private val activity: ReadActivity) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // The cast fits the two-argument chapter lambda to the pool's receiver-based signature,
        // and the pool calls it only for ChapterBase models.
        @Suppress("UNCHECKED_CAST")
        adapter.typePool[ChapterBase::class.java] = chapterItemLayout as Any.(Int) -> Int

        adapter.addClickable(R.id.ll_catalog_item)
        adapter.onClick(R.id.ll_catalog_item) { id ->
            if (id == R.id.ll_catalog_item) {
                val model = adapter.getModel<ChapterBase>(adapterPosition)
                if (model.isPaid || model.isFree || activity.story.isPurchased || SPStorage.user.svip == true) {
                    activity.preChapterIndex = activity.curChapterIndex
                    // The current index changes before the jump starts, so onBind highlights the
                    // tapped row.
                    activity.curChapterIndex = adapterPosition
                    activity.showLoading(activity.getString(R.string.jump_to_chapter))
                    activity.jumpToChapter(model) {
                        activity.readerViewToolsFragment?.hide()
                        activity.hideSystemUI()
                        activity.dismissLoading()
                        activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
                    }
                    // Free chapters also trigger the view model's buyBookFree call, which is
                    // issued without waiting for the jump to finish.
                    if (model.isFree) activity.vm.buyBookFree(model.storyId.toString(), model)
                } else {
                    BuyCatalogsDialog().show(
                        activity.supportFragmentManager,
                        activity.story,
                        model.id
                    ) {
                        activity.onBuySuccess()
                    }
                }
            }
        }

        adapter.onBind {
            val model = getModel<ChapterBase>()
            findView<TextView>(R.id.tv_catlog_name).apply {
                text = model.chapter_name
                // The current chapter is yellow even when it is locked, other readable chapters
                // are black and the rest are grey; for example, a locked chapter at
                // curChapterIndex shows yellow with its lock icon visible.
                setTextColor(
                    resources.getColor(
                        if (activity.curChapterIndex == this@onBind.adapterPosition) R.color.theme_yellow
                        else if (model.isPaid || model.isFree || activity.story.isPurchased || SPStorage.user.svip == true) R.color.text_black
                        else R.color.text_gray_e
                    )
                )
            }

            findView<View>(R.id.img_lockImg)
                .visible(!model.isPaid && !model.isFree && !activity.story.isPurchased && SPStorage.user.svip != true)
        }
    }
}
