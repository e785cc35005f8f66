package com.mk.read.center.dialog

import com.mk.read.center.AccountHost.tap
import android.app.Activity
import android.content.Intent
import android.view.View
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.GlobalField
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.helper.AppWelfareTaskHelper
import com.mk.read.center.common.SPStorage
import androidx.recyclerview.widget.RecyclerView
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity
import com.mk.read.center.ui.main.bookDetail.ChooseBookChapterForBuyActivity
import com.mk.read.center.ui.main.mine.pay.PayTesting
import com.mk.read.center.AccountHost.idleUntil
import com.mk.read.center.ui.main.mine.pay.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Buying chapters with coins from the book's detail, and the way to recharge when they don't cover it. */
@RunWith(RobolectricTestRunner::class)
class BuyCatalogsDialogTest : WithBackend() {
    @Test
    fun aBoughtChapterLowersTheCoinsAndTooFewCoinsLeadToRecharge() {
        PayTesting.login("chapter-buyer")
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java, Intent(app, BookDetailActivity::class.java).putExtra("StoryId", "101")).setup().get()
        idleUntil { detail.vm.story.value != null }
        // the dialog preselects one chapter: the first that is neither free nor bought (12 coins)
        fun buyOneChapter() {
            tap(detail.findViewById<View>(R.id.buyBtn))
            idleUntil { detail.supportFragmentManager.fragments.any { it is BuyCatalogsDialog } }
            val dialog = detail.supportFragmentManager.fragments.filterIsInstance<BuyCatalogsDialog>().single()
            tap(dialog.requireView().findViewById<View>(R.id.btn_buy))
        }

        buyOneChapter()
        idleUntil { SPStorage.user.money == "8" && detail.vm.story.value!!.chatalogs.single { it.id == 10103 }.isPaid }
        idleUntil { detail.supportFragmentManager.fragments.none { it is BuyCatalogsDialog } }

        buyOneChapter() // 12 more: the backend answers 4001
        idleUntil { ShadowDialog.getShownDialogs().any { it is ui.dialog.BlurDialog } }
        val reminder = ShadowDialog.getShownDialogs().filterIsInstance<ui.dialog.BlurDialog>().last()
        tap(reminder.getView<View>(R.id.sure))
        assertEquals(RechargeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("8", SPStorage.user.money)
    }

    @Test
    fun chaptersChosenOneByOneCostTheirSum() {
        PayTesting.login("chapter-chooser")
        AppWelfareTaskHelper.getTasks() // as Main does at its start
        idleUntil { GlobalField.tasksInfo.isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java, Intent(app, BookDetailActivity::class.java).putExtra("StoryId", "103")).setup().get()
        idleUntil { detail.vm.story.value != null }
        tap(detail.findViewById<View>(R.id.buyBtn))
        idleUntil { detail.supportFragmentManager.fragments.any { it is BuyCatalogsDialog } }
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<BuyCatalogsDialog>().single()
        val options = dialog.requireView().findViewById<RecyclerView>(R.id.rv_catalogPrices)
        tap(options.findViewHolderForAdapterPosition(options.adapter!!.itemCount - 1)!!.itemView) // "custom"
        val chooserIntent = shadowOf(detail).nextStartedActivityForResult.intent
        val chooser = Robolectric.buildActivity(ChooseBookChapterForBuyActivity::class.java, chooserIntent).setup().get()
        val rv = chooser.findViewById<RecyclerView>(R.id.rv_chapters)
        idleUntil { rv.findViewHolderForAdapterPosition(3) != null }
        for (i in 0..3) { // the two free chapters take no check; chapters 3 and 4 cost 10 each
            tap(rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.item_chapter_checkbox))
        }
        tap(chooser.findViewById<View>(R.id.btn_buy))
        idleUntil { chooser.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        shadowOf(detail).receiveResult(chooserIntent, Activity.RESULT_OK, null)
        idleUntil { detail.vm.story.value!!.chatalogs.all { it.isPaid || it.price == 0.0 } && detail.supportFragmentManager.fragments.none { it is BuyCatalogsDialog } }
        idleUntil { SPStorage.user.money == "0" }
        // the buy completes the daily subscribe task
        val api = MyHttpUtil.instance.mApi!!
        idleUntil { api.getTask(MyHttpUtil.buildRequestBody()).toBlocking().first().data.taskInfos.single { it.action == "subscribe" }.finish == 1 }
    }

    @Test
    fun selectingAllTotalsOnlyTheChaptersNotYetBought() {
        PayTesting.login("chapter-chooser-all")
        val api = com.mk.read.center.common.MyHttpUtil.getInstance().mApi!!
        fun body(vararg p: Pair<String, String>) = com.mk.read.center.common.MyHttpUtil.buildRequestBody(hashMapOf(*p))
        api.buyCatalogs(body("storyId" to "103", "catalogsID" to "10303")).toBlocking().first() // chapter 3: 10 coins
        val story = api.getStoryInfo(body("id" to "103")).toBlocking().first().data
        val app = RuntimeEnvironment.getApplication()
        val chooser = Robolectric.buildActivity(ChooseBookChapterForBuyActivity::class.java,
            Intent(app, ChooseBookChapterForBuyActivity::class.java).putExtra("story", story)).setup().get()
        tap(chooser.findViewById<View>(R.id.btn_buy_all))
        assertEquals("10.0", chooser.binding.mTitle!!.substringBefore(app.getString(R.string.dialog_be_rmb))) // chapter 4 alone
    }
}
