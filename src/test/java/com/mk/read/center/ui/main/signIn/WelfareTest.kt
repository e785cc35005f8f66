/*
 * Checks the welfare tab of MainActivity for a logged-in user against the backend. A sign-in must
 * count once and add 5 coupons, a reward video must finish its task once, and reading in
 * ReadActivity must take the first ladder step once. Each test logs in its own user and opens
 * main, which waits until the task list and the sign-in text are loaded. Results are checked in
 * three places: view texts, the dialogs on screen, and the backend's user and task records.
 */
package com.mk.read.center.ui.main.signIn

import com.mk.read.center.AccountHost.tap
import com.mk.read.center.AccountHost
import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drake.brv.utils.models
import com.jpeng.jptabbar.JPTabBar
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.GlobalField
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.models.ReadTimeRecord
import com.mk.read.center.ui.main.MainActivity
import com.mk.read.center.ui.main.bookDetail.reader.ReadActivity
import com.mk.read.center.ui.main.mine.pay.PayTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors

/** The welfare tab of a logged-in user: weekly sign-in, reward videos and the reading-time ladder. */
@RunWith(RobolectricTestRunner::class)
class WelfareTest : WithBackend() {
    /**
     * A getter, so each use reads mApi at that moment.
     */
    private val api get() = MyHttpUtil.instance.mApi!!
    private fun body() = MyHttpUtil.buildRequestBody(hashMapOf())
    /**
     * Asks the backend rather than SPStorage, so the check covers what the server stored.
     */
    private fun coupons() = api.getUser(body()).toBlocking().first().data!!.validatedCouponsAmount

    /**
     * Walks the view tree depth-first and collects TextView texts, buttons included, in child
     * order; other views add nothing. Dialog checks compare these lists whole, so the order
     * matters.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of each dialog on screen. */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Main with its tasks loaded, on [tab]. */
    private fun main(tab: Int = 2): MainActivity {
        // Emptied so that the wait below sees the tasks this MainActivity loads, not those left
        // from an earlier test.
        GlobalField.lineTasks = emptyList()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 2 is the one whose fragment holds the sign-in and ladder views; the reading test
        // opens on tab 0.
        main.findViewById<JPTabBar>(R.id.bottomTab).setSelectTab(tab)
        // On tab 2 it also waits for the sign-in streak text, which needs the sign-in data; other
        // tabs wait only for the tasks.
        AccountHost.idleUntil { GlobalField.lineTasks.isNotEmpty() && (tab != 2 || main.findViewById<TextView>(R.id.tv_continueSignIn)?.text?.isNotEmpty() == true) }
        return main
    }

    @Test
    fun signingInTodayMarksTheDayAndAddsItsCoinsOnce() {
        PayTesting.login("welfare-sign")
        val main = main()
        val signIn = main.findViewById<View>(R.id.btn_signIn)
        // A user who has not signed in today can tap sign-in, and the streak starts at 0.
        assertTrue(signIn.isEnabled)
        assertEquals("已連續簽到0天", main.text(R.id.tv_continueSignIn))
        // the daily tasks with their coins: tip, subscribe, recharge, share, video
        assertEquals(listOf("+10", "+15", "+30", "+10", "5書券/次"), listOf(R.id.tv_dailyWelfareReward, R.id.tv_daily_subscribeReward,
            R.id.tv_daily_chargeReward, R.id.tv_daily_share_chargeReward, R.id.tv_watchVideoReward).map { main.text(it) })

        tap(signIn)
        // The button disables once the sign-in answer is handled; the streak text, the reward
        // dialog and SPStorage's coupons follow it.
        AccountHost.idleUntil { !signIn.isEnabled }
        assertEquals("已連續簽到1天", main.text(R.id.tv_continueSignIn))
        // The dialog's texts in view order: the amount, the message and the close button.
        assertTrue(listOf("5", "签到成功", "關閉") in dialogs())
        AccountHost.idleUntil { SPStorage.user.validatedCouponsAmount == 5 }

        // the page shown afresh keeps today signed
        val again = main()
        // A second MainActivity reloads from the backend, so the disabled button and the streak of
        // 1 come from the server; coupons staying at 5 shows the reward was added once.
        assertFalse(again.findViewById<View>(R.id.btn_signIn).isEnabled)
        assertEquals("已連續簽到1天", again.text(R.id.tv_continueSignIn))
        assertEquals(5, coupons())
    }

    @Test
    fun aWatchedRewardVideoCompletesItsTaskOnce() {
        PayTesting.login("welfare-video")
        // Turns on ads so that the watch-video container is shown and its button plays a rewarded
        // ad.
        App.app.advertise = true
        val main = main()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.container_watchVideoReward).visibility)
        tap(main.findViewById<View>(R.id.btn_watch_video))
        // The rewarded ad's dialog is recognised by its first text only.
        AccountHost.idleUntil { dialogs().any { it.firstOrNull().orEmpty().startsWith("Rewarded test ad") } }
        AccountHost.idleUntil { SPStorage.user.validatedCouponsAmount == 5 }
        // settle gives any repeated reward time to arrive before the check that the backend still
        // holds 5.
        PayTesting.settle()
        assertEquals(5, coupons())
        // finish must be 1 for the welfare task: one completion for one watched video.
        assertEquals(1, api.getTask(body()).toBlocking().first().data.taskInfos.single { it.action == "welfare" }.finish)
    }

    @Test
    fun fiveMinutesOfReadingTakeTheLaddersFirstStepOnce() {
        PayTesting.login("welfare-read")
        val main = main(0)
        // 299 s read today already
        Executors.newSingleThreadExecutor().submit {
            // Written on a worker thread and waited on with get(), so the record is stored before
            // the reader opens; 299 s is one second short of the 300 s of the first step.
            AppDatabase.getInstance(main).readTimeRecordDao().add(ReadTimeRecord(System.currentTimeMillis() / 1000, 299, SPStorage.user.id))
        }.get()
        // a device always holds the battery's sticky broadcast, which the reader's pages read
        @Suppress("DEPRECATION") main.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // Story 101 is fetched and passed whole as the reader's extra, opening at chapter index 0.
        val story = api.getStoryInfo(MyHttpUtil.buildRequestBody(hashMapOf("id" to "101"))).toBlocking().first().data
        val reader = Robolectric.buildActivity(ReadActivity::class.java,
            Intent(main, ReadActivity::class.java).putExtra("story", story).putExtra("chapterIndex", 0)).setup()
        val done = listOf("5", "完成閱讀時長獎勵", "關閉")
        // The reader's clock adds to the stored 299 s, and the reward dialog shows once the total
        // passes 300.
        AccountHost.idleUntil { done in dialogs() }
        // the clock goes on past the step: it is taken once
        Thread.sleep(2000)
        PayTesting.settle()
        // Ends the reader so that its clock stops before the dialogs are counted.
        reader.pause().stop().destroy()
        // Exactly one completion dialog and 5 coupons mean the step was paid once.
        assertEquals(1, dialogs().count { it == done })
        assertEquals(5, coupons())

        main.findViewById<JPTabBar>(R.id.bottomTab).setSelectTab(2)
        PayTesting.settle()
        // single() also fails if more than one WelfareFragment is attached.
        val ladder = main.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single().binding.firstRewardSeek
        // the ladder on the welfare page: its first red pack taken
        assertEquals(listOf(R.drawable.red_pack_have_received, R.drawable.red_pack_to_be_received, R.drawable.red_pack_to_be_received,
            R.drawable.red_pack_to_receive), ladder.firstRecycler.models)
    }
}
