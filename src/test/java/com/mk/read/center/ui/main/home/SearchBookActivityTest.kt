package com.mk.read.center.ui.main.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.mk.read.center.AccountHost
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.IndexStory
import com.mk.read.center.models.Story
import com.mk.read.center.widgets.ClearEditTextNew
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import java.time.Duration

/** Search (J16): results from searchStory, the kept history, an empty query refused. */
@RunWith(RobolectricTestRunner::class)
class SearchBookActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { System.setProperty("center.baseUrl", Backend.start()) }
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private fun idleUntil(cond: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (cond()) return; Thread.sleep(30) }
    }

    @Test
    fun aWordOfOneTitleListsThatStoryAndIsKeptInTheHistory() {
        AccountHost.device()
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchBookActivity::class.java)
            .putExtra("searchPush", arrayOf<IndexStory>())
        val activity = Robolectric.buildActivity(SearchBookActivity::class.java, intent).setup().get()
        // the result rows' layout maps no text, so the list is read from its adapter
        fun results() = activity.findViewById<RecyclerView>(R.id.search_search_book_title).bindingAdapter.models.orEmpty().map { (it as Story).storyName }
        activity.findViewById<ClearEditTextNew>(R.id.search_text).setText("")
        activity.findViewById<View>(R.id.btn_searchSure).performClick()
        assertEquals("", SPStorage.searchKeyWorkHistory) // an empty query is not sent nor kept
        Thread.sleep(600) // past the click debounce, which reads real time

        activity.findViewById<ClearEditTextNew>(R.id.search_text).setText("咖啡")
        activity.findViewById<View>(R.id.btn_searchSure).performClick()
        idleUntil { results().isNotEmpty() }
        assertEquals(listOf("晚风与咖啡馆"), results())
        assertEquals("咖啡", SPStorage.searchKeyWorkHistory)
        assertEquals(listOf("咖啡"), activity.findViewById<RecyclerView>(R.id.hot_search_book_recycler_view).bindingAdapter.models)
    }
}
