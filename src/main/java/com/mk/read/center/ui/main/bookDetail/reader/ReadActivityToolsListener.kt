/*
 * Carries out the reader tool panel's requests on the reader activity: opening the catalog drawer,
 * reapplying settings, restoring immersive mode, downloading, moving between chapters and showing
 * a rewarded ad. Chapter moves set activity.curChapterIndex first and then jump to the chapter at
 * that index.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import androidx.core.view.GravityCompat
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.common.Language
import com.mk.read.center.common.SPStorage
import com.mk.read.center.helper.RewardAdHelper
import com.belrimex.library.utils.dip2px

class ReadActivityToolsListener(private val fragment: ReaderViewToolsFragment, private val activity: ReadActivity) :
    ReaderViewToolsFragment.Listener {

    override fun onOpenDirectory() {
        activity.binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Repeats the preference setup done when the page factory is built, then redraws, so panel
     * changes show on the current pages.
     */
    override fun onSettingChanged() {
        activity.binding.imageText.setStyle(SPStorage.pageTurnStyle)
        activity.pagefactory.updateBackground(SPStorage.readBgStyle)
        activity.pagefactory.setFontSize(activity.dip2px(SPStorage.fontSize.toFloat()))
        activity.pagefactory.useTraditional = SPStorage.language != Language.Simple.type
        activity.binding.imageText.refreshPages()
    }

    override fun onDismiss() {
        activity.hideSystemUI()
    }

    override fun onDownloadBook() {
        activity.downloadBook()
    }

    override fun onGotoLastChapter() {
        // At the first chapter nothing happens; for example, index 0 skips the jump.
        if (activity.curChapterIndex > 0) {
            val bean: ChapterBase = activity.story.chatalogs.get(--activity.curChapterIndex)
            activity.jumpToChapter(bean)
        }
    }

    override fun onGotoNextChapter() {
        // With 10 chapters, index 9 fails this check, so next does nothing on the last chapter.
        if (activity.curChapterIndex < activity.story.chatalogs.size - 1) {
            val bean: ChapterBase = activity.story.chatalogs.get(++activity.curChapterIndex)
            activity.jumpToChapter(bean)
        }
    }

    override fun onSeekChapterIndexChange(chapterIndex: Int) {
        activity.curChapterIndex = chapterIndex
        val bean: ChapterBase = activity.story.chatalogs.get(activity.curChapterIndex)
        activity.jumpToChapter(bean)
    }

    override fun onWatchAd() {

        RewardAdHelper.showOnCallBack(activity, {
            // 显示加载动画
            fragment.showLoading("正在加载视频")
        }) {
            fragment.dismissLoading()
        }
    }


}
