/*
 * Exercises the shelf tab of MainActivity for a logged-in user: removing stories from the shelf
 * and from the reading history in edit mode, removing all at once, and the VIP and reward entries.
 * Stories are put on the backend shelf through the API before the activity is built, so the tab
 * loads them on opening. Each removal is confirmed through the delete dialog and checked both in
 * the list's bound models and in the backend's shelf or history. Taps go through a local wrapper
 * that idles the main looper, so dialog counts and visibility can be read straight after.
 */
package com.mk.read.center.ui.main.bookShelf

import com.mk.read.center.AccountHost
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.jpeng.jptabbar.JPTabBar
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.models.Story
import com.mk.read.center.ui.main.MainActivity
import com.mk.read.center.ui.main.mine.pay.PayTesting
import com.mk.read.center.ui.main.mine.pay.VipPricesActivity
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
import ui.dialog.BlurDialog
import java.util.concurrent.Executors

/** The shelf tab (shelf and reading history pages) of a logged-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookShelfTest : WithBackend() {
    private val api get() = MyHttpUtil.instance.mApi!!
    private fun body(vararg p: Pair<String, String>) = MyHttpUtil.buildRequestBody(hashMapOf(*p))
    /**
     * Ids on the backend shelf in the order it returns them; the !! fails the test if the response
     * carries no data.
     */
    private fun backendShelf() = api.getBookRack(body()).toBlocking().first().data!!.map { it.id }
    /**
     * Reads ids from the list's bound models rather than its views, so rows that are not laid out
     * count too; an unset model list reads as empty.
     */
    private fun RecyclerView.ids() = models.orEmpty().map { (it as Story).id }

    /** Taps at a user's pace (AccountHost.tap), then lets the tap's work run. */
    private fun tap(v: View) {
        AccountHost.tap(v)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects the text of every TextView under the view, depth first and in child order, so
     * first() is the topmost text of a row.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Puts [shelf] on the logged-in user's shelf (added in that order) and opens the shelf tab. */
    private fun shelfTab(vararg shelf: Int): BookShelfFragment {
        // Each add is awaited in turn, so the backend holds them in the given order before the tab
        // loads.
        shelf.forEach { api.addStoryToBookRack(body("storyId" to "$it")).toBlocking().first() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 1 is the shelf tab.
        main.findViewById<JPTabBar>(R.id.bottomTab).setSelectTab(1)
        // The wait ends when the shelf list holds as many models as stories were added; with none
        // added it ends as soon as the list exists, since 0 equals 0.
        AccountHost.idleUntil { main.findViewById<RecyclerView>(R.id.rv_myBookShelf)?.let { it.models.orEmpty().size == shelf.size } == true }
        return main.supportFragmentManager.fragments.filterIsInstance<BookShelfFragment>().single()
    }

    /** Confirms the delete dialog that the delete bar opened. */
    private fun confirmDelete(page: PageBookShelfFragment) {
        // Counting dialogs before the tap lets the check below see that exactly one new dialog
        // opened.
        val dialogs = ShadowDialog.getShownDialogs().size
        tap(page.requireView().findViewById(R.id.left_btn))
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        tap((ShadowDialog.getLatestDialog() as BlurDialog).getView(R.id.btn_sure))
    }

    @Test
    fun aStoryRemovedInEditModeLeavesTheShelfAndTheBackendsShelf() {
        // the reader's place in story 101, kept on the device
        Executors.newSingleThreadExecutor().submit {
            // Saved before the shelf opens, so the row for story 101 can show the chapter kept on
            // the device; Room needs this off the main thread, hence the executor.
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).bookStoryDao().save(Story().apply { id = 101; curChapterIndex = 2 })
        }.get()
        PayTesting.login("shelf-remove")
        val shelf = shelfTab(102, 101)
        val view = shelf.requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv_myBookShelf)
        // 102 was added first yet lists second: the shelf shows the latest added first.
        assertEquals(listOf(101, 102), rv.ids())
        // The saved curChapterIndex of 2 is what the row's first text shows.
        assertEquals("已读至2章", texts(rv.getChildAt(0)).first())

        val deleteBar = view.findViewById<ViewGroup>(R.id.left_btn)
        assertEquals(View.GONE, deleteBar.visibility)
        tap(view.findViewById(R.id.editBtn))
        assertEquals(View.VISIBLE, deleteBar.visibility)
        // nothing checked: the delete bar asks nothing
        val dialogs = ShadowDialog.getShownDialogs().size
        tap(deleteBar)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        // edit mode redraws the rows
        tap(rv.getChildAt(0))
        // With one row checked, the delete bar's label counts it.
        assertEquals(listOf("删除(1)"), texts(deleteBar))
        confirmDelete(shelf.pageBookShelfFragment)
        // The list only changes once the backend call returns, hence the wait.
        AccountHost.idleUntil { rv.ids() == listOf(102) }
        assertEquals(listOf(102), backendShelf())
        // After a delete the page leaves edit mode, so the bar is hidden again.
        assertEquals(View.GONE, deleteBar.visibility)
    }

    @Test
    fun aStoryRemovedFromTheHistoryStaysOnTheShelf() {
        PayTesting.login("shelf-history")
        // Reading one chapter of each story through getCatalogs puts both in the backend's
        // history; 102 is read last and so lists first.
        listOf(101 to 10101, 102 to 10201).forEach { (story, chapter) ->
            api.getCatalogs(body("storyId" to "$story", "id" to "$chapter")).toBlocking().first()
        }
        val shelf = shelfTab(101)
        // The history page is the one the record button shows.
        tap(shelf.requireView().findViewById(R.id.btn_readRecord))
        val history = shelf.pageReadHistoryFragment
        val rv = history.requireView().findViewById<RecyclerView>(R.id.rv_myBookShelf)
        AccountHost.idleUntil { rv.ids() == listOf(102, 101) }

        // a long press puts the history page itself in edit mode
        rv.getChildAt(0).performLongClick()
        // With edit mode on, a tap checks the row instead of opening the story.
        tap(rv.getChildAt(0))
        confirmDelete(history)
        AccountHost.idleUntil { rv.ids() == listOf(101) }
        assertEquals(listOf(101), api.getHistoryRead(body()).toBlocking().first().data!!.map { it.id })
        // The shelf held only 101, so removing 102 from the history leaves the shelf unchanged.
        assertEquals(listOf(101), backendShelf())
    }

    @Test
    fun checkingAllRemovesEveryStoryAndTheEmptyShelfShows() {
        PayTesting.login("shelf-all")
        val shelf = shelfTab(101, 102)
        val view = shelf.requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv_myBookShelf)
        // The list's grandparent is the page layout whose children at 0 and 2 are the empty
        // picture and text.
        val page = rv.parent.parent as ViewGroup
        // the empty picture and text (binding_1, binding_4) show only for an empty shelf
        fun emptyShows() = listOf(0, 2).map { page.getChildAt(it).visibility } == listOf(View.VISIBLE, View.VISIBLE)
        assertFalse(emptyShows())
        tap(view.findViewById(R.id.editBtn))
        tap(view.findViewById(R.id.checkAllBtn))
        confirmDelete(shelf.pageBookShelfFragment)
        AccountHost.idleUntil { rv.ids().isEmpty() }
        assertEquals(emptyList<Int>(), backendShelf())
        assertTrue(emptyShows())
    }

    @Test
    fun theVipEntryOpensVipPricesAndTheRewardEntryShowsAVideo() {
        PayTesting.login("shelf-entries")
        // With no stories added, the shelf wait ends at once on an empty list.
        val shelf = shelfTab()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        tap(shelf.requireView().findViewById(R.id.vipBtn))
        // nextStartedActivity takes the intent off the queue, so it can be read only once.
        assertEquals(VipPricesActivity::class.java.name, app.nextStartedActivity.component!!.className)
        tap(shelf.requireView().findViewById(R.id.btnRead))
        AccountHost.idleUntil {
            // The reward entry counts as shown once a showing dialog's topmost text starts with
            // the test ad's title.
            ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).firstOrNull().orEmpty().startsWith("Rewarded test ad") }
        }
    }
}
