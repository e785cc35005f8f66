/*
 * Walks one search session from the home page: the search activity is built from the intent the
 * home's search view started, then an empty query, a word matching one title and a word matching
 * none are submitted in turn. Both the offered books and the results are read from the BRV
 * adapters' models. The kept history is checked in SPStorage and in its own list.
 */
package com.mk.read.center.ui.main.home

import com.mk.read.center.AccountHost.tap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.mk.read.center.AccountHost
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.IndexStory
import com.mk.read.center.models.Story
import com.mk.read.center.ui.main.MainActivity
import com.mk.read.center.widgets.ClearEditTextNew
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Search (J16) from the home: its most searched books, results from searchStory or none, the kept history, an empty query refused. */
@RunWith(RobolectricTestRunner::class)
class SearchBookActivityTest : WithBackend() {
    @Test
    fun aWordOfOneTitleListsThatStoryAndIsKeptInTheHistory() {
        AccountHost.device()
        AccountHost.login("searcher")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The search page is offered the home's searchPush list, so the channel data must be in
        // before it opens.
        AccountHost.idleUntil { home.vm.channelResLiveData.value != null }
        tap(home.requireView().findViewById<View>(R.id.searchView))
        val activity = Robolectric.buildActivity(SearchBookActivity::class.java, AccountHost.started(main, SearchBookActivity::class.java)).setup().get()
        // the home's most searched books are offered
        assertEquals(home.vm.channelResLiveData.value!!.searchPush.map { it.storyId },
            activity.findViewById<RecyclerView>(R.id.search_tag_book_list).bindingAdapter.models.orEmpty().map { (it as IndexStory).storyId })
        // the result rows' layout maps no text, so the list is read from its adapter
        fun results() = activity.findViewById<RecyclerView>(R.id.search_search_book_title).bindingAdapter.models.orEmpty().map { (it as Story).storyName }
        activity.findViewById<ClearEditTextNew>(R.id.search_text).setText("")
        tap(activity.findViewById<View>(R.id.btn_searchSure))
        assertEquals("", SPStorage.searchKeyWorkHistory) // an empty query is not sent nor kept

        // This word matches exactly one title.
        activity.findViewById<ClearEditTextNew>(R.id.search_text).setText("咖啡")
        tap(activity.findViewById<View>(R.id.btn_searchSure))
        // The wait polls until searchStory's answer is bound to the results list.
        AccountHost.idleUntil { results().isNotEmpty() }
        assertEquals(listOf("晚风与咖啡馆"), results())
        assertEquals("咖啡", SPStorage.searchKeyWorkHistory)
        val history = activity.findViewById<RecyclerView>(R.id.hot_search_book_recycler_view)
        // The history list's models are the plain search words.
        assertEquals(listOf("咖啡"), history.bindingAdapter.models)
        // measure(0, 0) leaves both sizes unspecified, and the layout to 1000 by 1000 then creates
        // the row views so the first child can be read.
        history.measure(0, 0); history.layout(0, 0, 1000, 1000)
        assertEquals("咖啡", history.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_tip).text.toString()) // the row shows its word

        // a word of no title clears the results and says so
        activity.findViewById<ClearEditTextNew>(R.id.search_text).setText("无此书")
        // The results from the earlier word are still bound when this search is sent.
        tap(activity.findViewById<View>(R.id.btn_searchSure))
        // The wait ends once those earlier results are cleared.
        AccountHost.idleUntil { results().isEmpty() }
        assertEquals("暂无结果", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.search_name_book_list).visibility)
        // The newest word is kept first and the words are joined with a comma.
        assertEquals("无此书,咖啡", SPStorage.searchKeyWorkHistory)
    }
}
