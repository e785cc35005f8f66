/*
 * Drives the real ReadActivity under Robolectric against the test backend to check buying from
 * inside the reader. It covers three cases: the whole book bought from the lock mask, chapters
 * bought one by one with auto-buy on until the coins run out, and a locked chapter picked in the
 * catalogue. Each test starts with a fresh buyer and an empty database, opens a story fetched from
 * the backend, then taps the shown views and waits on the main looper. It then compares the
 * laid-out page text with the backend's chapter text and reads the balance back from the backend.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.AccountHost.idleUntil
import com.mk.read.center.AccountHost.tap
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.mk.read.center.AccountHost
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.Api
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.dialog.BuyCatalogsDialog
import com.mk.read.center.dialog.BuyWholeBookDialog
import com.mk.read.center.models.Story
import com.mk.read.center.ui.main.mine.pay.PayTesting
import com.mk.read.center.ui.main.mine.pay.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.dialog.BlurDialog
import java.time.Duration
import java.util.concurrent.Executors

/** Buying from inside the reader: the whole book from the mask, and auto-buy of the chapters reached. */
@RunWith(RobolectricTestRunner::class)
class ReaderBuyingTest : WithBackend() {
    private val app = RuntimeEnvironment.getApplication()
    private val api get() = MyHttpUtil.instance.mApi!! as Api

    @Before
    fun login() {
        PayTesting.login("buyer-${System.nanoTime()}")
        // A sticky broadcast is handed at once to any later registration for battery changes, here
        // with a level of 80 out of 100.
        @Suppress("DEPRECATION") app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // Room refuses clearAllTables on the main thread, so it runs on a one-off executor, and
        // get() blocks until it is done and rethrows any failure.
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(app).clearAllTables() }.get()
    }

    /**
     * Reads the balance as the backend holds it, not the reader's copy, with an empty request
     * body.
     */
    private fun coins() = api.getUser(MyHttpUtil.buildRequestBody(hashMapOf())).toBlocking().first().data.money.toDouble()

    /** The reader on story [id] at [chapterIndex], once [ready] holds (by default: its mask shows). */
    private fun open(id: Int, chapterIndex: Int, ready: (ReadActivity) -> Boolean = { mask(it)?.isHidden == false }): ReadActivity {
        // The story comes from the backend, so its chapter list carries the prices and paid flags
        // as they stand for this buyer.
        val story: Story = api.getStoryInfo(MyHttpUtil.buildRequestBody(hashMapOf("id" to id.toString()))).toBlocking().first().data
        val intent = Intent(app, ReadActivity::class.java).putExtra("story", story).putExtra("chapterIndex", chapterIndex)
        // setup() takes the activity through create, start, resume and visible before the wait
        // begins.
        val reader = Robolectric.buildActivity(ReadActivity::class.java, intent).setup().get()
        idleUntil { ready(reader) }
        return reader
    }

    /**
     * Gives null both when no mask fragment is attached and when more than one is, so the default
     * ready check stays false until exactly one mask shows.
     */
    private fun mask(reader: ReadActivity) = reader.supportFragmentManager.fragments.filterIsInstance<BookNeedBuyMaskFragment>().singleOrNull()

    private fun ReadActivity.pageText(chapterIndex: Int): String {
        // A chapter that is not yet laid out gives an empty string, which the waits in the tests
        // treat as not ready.
        val chapter = pagefactory.chapters.singleOrNull { it.chapterIndex == chapterIndex } ?: return ""
        // Joins the lines of the chapter's pages, dropping the first titleLineIndex lines of its
        // first page (with 2, its first two lines). It then strips all whitespace so that line
        // wrapping doesn't matter when compared with textOf.
        return (chapter.startPageIndex..chapter.endPageIndex).joinToString("") { p ->
            val lines = pagefactory.pages[p]
            (if (p == chapter.startPageIndex) lines.drop(chapter.titleLineIndex) else lines).joinToString("")
        }.replace(Regex("\\s"), "")
    }

    /** The chapter's text as the backend gives it (the reader's own copy may be replaced by a reload after a buy). */
    private fun ReadActivity.textOf(chapterIndex: Int) = api.getCatalogs(MyHttpUtil.buildRequestBody(hashMapOf(
        "id" to story.chatalogs[chapterIndex].id.toString(), "storyId" to story.id.toString()))).toBlocking().first().data.remark!!.replace(Regex("\\s"), "")

    private fun ReadActivity.turnTo(chapterIndex: Int) = idleUntil {
        // idleUntil evaluates this block again on each check, so each check flips one page and
        // lets 150 ms of main-looper time pass before curChapterIndex is read.
        binding.imageText.flipNext()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        curChapterIndex == chapterIndex
    }

    @Test
    fun buyingTheWholeBookFromTheMaskOpensEveryChapter() {
        // 500 coins from a Play purchase the backend has taken: the whole book costs 36
        api.finishOrder(MyHttpUtil.buildRequestBody(hashMapOf("productId" to "product_21", "purchaseToken" to "tok-${System.nanoTime()}"))).toBlocking().first()
        val reader = open(102, 1)
        tap(mask(reader)!!.requireView().findViewById<View>(R.id.btn_preview))
        idleUntil { reader.supportFragmentManager.fragments.any { it is BuyWholeBookDialog } }
        tap(reader.supportFragmentManager.fragments.filterIsInstance<BuyWholeBookDialog>().single()
            .requireView().findViewById<View>(R.id.btn_buy))
        idleUntil { mask(reader)!!.isHidden && reader.pageText(1).isNotEmpty() }
        assertEquals(reader.textOf(1), reader.pageText(1))
        assertTrue(reader.story.chatalogs.all { it.isPaid || it.price == 0.0 })
        // 520 is the new buyer's 20 coins plus the 500 bought; the book's 36 leaves 484.
        assertEquals(520.0 - 36, coins(), 0.0)
    }

    @Test
    fun autoBuyBuysEachPricedChapterReachedUntilTheCoinsRunOutThenOffersRecharge() {
        val reader = open(103, 2) // chapters 3 and 4 cost 10 each; a new reader has 20 coins
        val mask = mask(reader)!!
        mask.requireView().findViewById<CheckBox>(R.id.ck_enableAutoBuyChapter).isChecked = true
        tap(mask.requireView().findViewById<View>(R.id.btn_buy_current_chapter))
        idleUntil { mask.isHidden && reader.pageText(2).isNotEmpty() }
        assertTrue(SPStorage.isEnableAutoBuy)

        // the buy reloads the story and the chapter, and the next is laid out ahead; a buy meanwhile
        // is dropped (the model runs one request at a time)
        val ready = { reader.story.chatalogs[2].isPaid && reader.pagefactory.chapters.any { it.chapterIndex == 3 } && !reader.vm.lock }
        idleUntil(done = ready)
        PayTesting.settle()
        idleUntil(done = ready)
        reader.turnTo(3)
        idleUntil { reader.pageText(3).isNotEmpty() }
        assertEquals(reader.textOf(3), reader.pageText(3))
        // Both priced chapters that were reached were bought at 10 coins each: 20 - 10 - 10 leaves
        // 0.
        assertEquals(0.0, coins(), 0.0)

        // no coins left: the priced chapter reached next, in story 101, is refused (4001)
        // the page factory is set up once the chapter's text is in
        val next = open(101, 1) { runCatching { it.pagefactory.chapters.any { c -> c.chapterIndex == 2 } && !it.vm.lock }.getOrDefault(false) }
        next.turnTo(2)
        idleUntil { mask(next)?.isHidden == false }
        // The refused auto-buy has switched the stored setting off.
        assertFalse(SPStorage.isEnableAutoBuy)
        idleUntil { ShadowDialog.getShownDialogs().any { it is BlurDialog } }
        tap(ShadowDialog.getShownDialogs().filterIsInstance<BlurDialog>().last().getView<View>(R.id.sure))
        // Confirming the recharge offer must start RechargeActivity from this reader.
        AccountHost.started(next, RechargeActivity::class.java)
    }

    @Test
    fun aLockedChapterChosenInTheCatalogueIsTheOneBought() {
        val reader = open(101, 2) // chapters 3 and 4 cost 12 each
        // The centre tap brings up the tools fragment whose contents item is tapped next, and
        // idling the looper lets it attach first.
        reader.pagefactory.onCenterClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(reader.readerViewToolsFragment!!.requireView().findViewById<View>(R.id.llContents))
        val catalogue = reader.binding.navigationCatalog.listView
        // The list binds its rows lazily, so the row at position 3, the fourth chapter, is waited
        // for before it is tapped.
        idleUntil { catalogue.findViewHolderForAdapterPosition(3) != null }
        tap(catalogue.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.ll_catalog_item))
        idleUntil { reader.supportFragmentManager.fragments.any { it is BuyCatalogsDialog } }
        tap(reader.supportFragmentManager.fragments.filterIsInstance<BuyCatalogsDialog>().single()
            .requireView().findViewById<View>(R.id.btn_buy)) // "1 chapter" is preselected
        idleUntil { reader.story.chatalogs[3].isPaid }
        // The chapter the reader opened on stays locked, since only the catalogue's choice was
        // bought: 20 - 12 leaves 8.
        assertFalse(reader.story.chatalogs[2].isPaid)
        assertEquals(8.0, coins(), 0.0)
    }
}
