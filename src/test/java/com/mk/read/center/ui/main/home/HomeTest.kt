/*
 * Covers the home tab of MainActivity and the screens it opens, against the backend's fixed
 * stories. home() sets up a device and a login, builds MainActivity and waits until the home
 * fragment has bound a story, which every tap below needs. A screen opened by a tap is built from
 * the intent the tapping activity started, through open(), and a story sent to the detail or
 * reader is read back from that intent. Lists are read by story id from their bound models, and
 * rows that must be tapped are first laid out by firstRow so their view holders exist.
 */
package com.mk.read.center.ui.main.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.mk.read.center.AccountHost
import com.mk.read.center.AccountHost.idleUntil
import com.mk.read.center.AccountHost.started
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.IndexStory
import com.mk.read.center.models.Story
import com.mk.read.center.ui.BookListActivity
import com.mk.read.center.ui.main.MainActivity
import com.mk.read.center.ui.main.mine.pay.PayTesting
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity
import com.mk.read.center.ui.main.bookDetail.reader.ReadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.dialog.BlurDialog

/** The home tab (J13) and what it opens: "more" lists (J14), limited-time free books (J15), books of a type (J17), the pop-ups (J18). */
@RunWith(RobolectricTestRunner::class)
class HomeTest : WithBackend() {
    /** Taps at a user's pace (AccountHost.tap), then lets the tap's work run. */
    private fun tap(v: View) {
        AccountHost.tap(v)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun home(openId: String): HomeFragment {
        AccountHost.device()
        AccountHost.login(openId)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // A non-null story in the binding marks the first channel load as bound to the page.
        idleUntil { home.binding.story != null }
        return home
    }

    /**
     * Only IndexStory models are kept, so rows of any other type in a list are skipped.
     */
    private fun ids(rv: RecyclerView) = rv.models.orEmpty().filterIsInstance<IndexStory>().map { it.storyId }
    /**
     * started gives the intent that the source activity launched for the class, and the new
     * activity is built from it, so it gets the same extras a real launch would.
     */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, started(from, cls)).setup().get()
    /** The first row of [rv]; the rows here draw nothing and so take no height, so the list is laid out a screen high. */
    private fun firstRow(rv: RecyclerView): View {
        // Exact specs of 320 by 470 give the list a fixed screen to fill, so at least its first
        // row is bound and the holder at position 0 exists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 320, 470)
        return rv.findViewHolderForAdapterPosition(0)!!.itemView
    }
    /**
     * The story id the detail was asked to open, read from the StoryId extra of the intent that
     * started it.
     */
    private fun detailOpened(from: Activity) = started(from, BookDetailActivity::class.java).getStringExtra("StoryId")

    @Test
    fun theSexToggleShowsTheOtherChannelsSections() {
        val home = home("home-sex")
        assertEquals("晚风与咖啡馆", home.binding.authorText.text.toString())
        val picks = home.requireView().findViewById<RecyclerView>(R.id.rv_searchHotBooks)
        // The picks keep the order the backend gives for this channel.
        assertEquals(listOf(105, 104, 101), ids(picks))
        tap(home.requireView().findViewById(R.id.itemEmpty))
        assertEquals("103", detailOpened(home.requireActivity()))
        // Tapping the sex title sets SPStorage.sex to 1 and reloads the page for the other
        // channel, so the featured title and the picks both change.
        tap(home.requireView().findViewById(R.id.sexTitle))
        idleUntil { home.binding.authorText.text.toString() == "青竹剑歌" }
        assertEquals(1, SPStorage.sex)
        assertEquals(listOf(101, 104, 103), ids(picks))

        // a pull reloads the page; another within 10 s only closes the header
        val refresh = home.requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
        // Kept to detect a reload by identity: each load puts a new object into
        // channelResLiveData.
        val shown = home.vm.channelResLiveData.value
        refresh.autoRefresh()
        idleUntil { home.vm.channelResLiveData.value !== shown }
        val reloaded = home.vm.channelResLiveData.value
        PayTesting.settle()
        // autoRefresh still reports that it started, but the page value must stay the same object,
        // which assertSame checks.
        assertTrue(refresh.autoRefresh())
        PayTesting.settle()
        assertSame(reloaded, home.vm.channelResLiveData.value)
    }

    @Test
    fun aMoreListShowsTheSectionsRestAndItsRowOpensTheDetail() {
        val home = home("home-more")
        tap(home.requireView().findViewById(R.id.moreForPotential)) // all three are on the home page already
        assertEquals("暂无更多", ShadowToast.getTextOfLatestToast())
        tap(home.requireView().findViewById(R.id.moreForNewStory))
        val list = open(home.requireActivity(), IndexStoriesListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The rest of the new-stories section holds only story 102.
        assertEquals(listOf(102), ids(rv))
        tap(firstRow(rv).findViewById(R.id.item_book_cover))
        assertEquals("102", detailOpened(list))
    }

    @Test
    fun theNewestShuffleListsTheChannelsNewStories() {
        val home = home("home-new")
        tap(home.requireView().findViewById(R.id.forHeaderLayoutMore))
        // The list screen is started only after a request returns, so wait for the started
        // activity before building it.
        idleUntil { shadowOf(home.requireActivity()).peekNextStartedActivity() != null }
        val list = open(home.requireActivity(), IndexStoriesListActivity::class.java)
        assertEquals(listOf(103, 104, 105), ids(list.findViewById(R.id.recyclerView)))
        // BlurDialog pop-ups may stay open; any other dialog still showing would be the spinner.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it !is BlurDialog }) // the wait spinner is gone
    }

    @Test
    fun theLimitedTimeFreeListOpensItsStoryAndTheKeepReadingOne() {
        val home = home("home-free")
        tap(home.requireView().findViewById(R.id.super_VipBooks))
        val free = open(home.requireActivity(), FreeBooksForLimitTimeActivity::class.java)
        val rv = free.findViewById<RecyclerView>(R.id.listViewStory)
        assertEquals(listOf(104), ids(rv))
        // The title is read as hours, minutes and seconds, so the wait ends once the countdown has
        // been written.
        idleUntil { free.binding.titleView.text.matches(Regex("\\d+:\\d\\d:\\d\\d")) } // the home's countdown to the end of the free days
        tap(firstRow(rv))
        assertEquals("104", detailOpened(free))
        tap(free.findViewById(R.id.ll_keepReading))
        assertEquals("102", detailOpened(free)) // the best scored
    }

    @Test
    fun theTypeOfAStoryListsItsBooks() {
        AccountHost.device()
        AccountHost.login("home-type")
        // The detail is built straight from an intent carrying StoryId, as a tap on a story would
        // send it.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), BookDetailActivity::class.java).putExtra("StoryId", "101")
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java, intent).setup().get()
        // The ranking button lists the story's type, so the story must have loaded first.
        idleUntil { detail.vm.story.value != null }
        tap(detail.findViewById(R.id.btnRanking))
        val list = open(detail, BookListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter and its models are set only after the list loads, so the assert waits for
        // both.
        idleUntil { rv.adapter != null && rv.models != null }
        assertEquals(listOf(101), ids(rv))
        tap(firstRow(rv))
        assertEquals("101", detailOpened(list))
    }

    @Test
    fun theGridPopUpOfANewHourAndThenTheSingleBookOpenTheirStoryInTheReader() {
        val home = home("home-pop") // a new hour: six books in a grid
        fun shown() = ShadowDialog.getShownDialogs().filterIsInstance<BlurDialog>().lastOrNull { it.isShowing }
        // The grid pop-up is the last showing BlurDialog that has a qg_rv list.
        idleUntil { shown()?.getView<RecyclerView>(R.id.qg_rv) != null }
        val grid = shown()!!.getView<RecyclerView>(R.id.qg_rv)
        assertEquals(6, grid.adapter!!.itemCount)
        // The first model is taken before the tap so its id can be matched to the story extra the
        // reader receives.
        val picked = grid.models!![0] as Story
        tap(firstRow(grid).findViewById(R.id.iconImageView))
        idleUntil { shadowOf(home.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(picked.id, (started(home.requireActivity(), ReadActivity::class.java).getSerializableExtra("story") as Story).id)

        // the same hour: the single book
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Building MainActivity again runs the pop-up check a second time; shown() now finds the
        // dialog with the sb_tv_name view.
        idleUntil { shown()?.getView<TextView>(R.id.sb_tv_name) != null }
        val name = shown()!!.getView<TextView>(R.id.sb_tv_name).text.toString()
        tap(shown()!!.getView(R.id.sb_tv_read_now))
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The single book is matched by name because the dialog shows no id.
        assertEquals(name, (started(main, ReadActivity::class.java).getSerializableExtra("story") as Story).storyName)
    }
}
