/*
 * Exercises the app's Room database through four DAOs: stories, chapters, daily read time and
 * purchase records. Each DAO is taken from the same AppDatabase singleton the app opens. Every
 * test body runs through io, so Room never sees the main thread.
 */
package com.mk.read.center.database

import org.robolectric.RuntimeEnvironment
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.models.PayRecord
import com.mk.read.center.models.ReadTimeRecord
import com.mk.read.center.models.Story
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.Executors
import org.robolectric.RobolectricTestRunner

/** The database as the app opens it, through its DAOs. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /** Room refuses the main thread, as the app's callers know: run off it and wait. */
    private fun io(block: () -> Unit) {
        // Each call gets its own single-thread executor. get() waits for the block to end and
        // rethrows whatever it threw, wrapped in an ExecutionException, so a failed assertion
        // inside still fails the test.
        Executors.newSingleThreadExecutor().submit(block).get()
    }

    @Test
    fun readingProgressIsSavedAndReadBack() = io {
        val dao = db.bookStoryDao()
        assertNull(dao.findById(7))
        // The second write uses update with the same id 7, so the row afterwards holds chapter 4
        // at position 0 rather than the saved 3 and 120.
        dao.save(Story().apply { id = 7; curChapterIndex = 3; readPos = 120 })
        dao.update(Story().apply { id = 7; curChapterIndex = 4; readPos = 0 })
        val story = dao.findById(7)!!
        assertEquals(4, story.curChapterIndex)
        assertEquals(0, story.readPos)
    }

    @Test
    fun chaptersAreStoredAndListedByStory() = io {
        val dao = db.chapterDao()
        fun chapter(id: Int, storyId: Int) = ChapterBase().apply {
            this.id = id; this.storyId = storyId; chapterName = "Chapter $id"; price = 1.5; isPaid = true
        }
        // The chapters are saved out of id order, with story 10's chapter mixed in. Sorting the
        // ids before the comparison keeps the check independent of the order the query returns.
        dao.save(chapter(2, 9)); dao.save(chapter(1, 9)); dao.save(chapter(3, 10))
        assertEquals(listOf(1, 2), dao.getBookchapterDBS(9).map { it.id }.sorted())
        val one = dao.chapterDB(1)!!
        assertEquals("Chapter 1", one.chapterName)
        assertEquals(true, one.isPaid)
        // Looking up chapter 4, which was never saved, gives null rather than an error.
        assertNull(dao.chapterDB(4))
    }

    @Test
    fun readTimeIsFoundFromTheDaysStartForItsUserOnly() = io {
        val dao = db.readTimeRecordDao()
        val dayStart = 1_700_000_000_000L
        // A record 1 ms before the day start does not count for that day, so the lookup finds
        // nothing; the next record, 1000 ms after the start and for user 5, does count.
        dao.add(ReadTimeRecord(dayStart - 1, 60, 5))
        assertNull(dao.findTodayReadTimeRecord(dayStart, 5))
        dao.add(ReadTimeRecord(dayStart + 1000, 30, 5))
        val today = dao.findTodayReadTimeRecord(dayStart, 5)!!
        assertEquals(30L, today.readSeconds)
        // The record that was found is changed in place and written back through update, and the
        // next lookup sees 90 seconds.
        today.readSeconds = 90
        dao.update(today)
        assertEquals(90L, dao.findTodayReadTimeRecord(dayStart, 5)!!.readSeconds)
        // Asking for the same day with user 6 gives null, because records are matched per user.
        assertNull(dao.findTodayReadTimeRecord(dayStart, 6))
    }

    @Test
    fun payRecordsAreKeptUntilMarkedDone() = io {
        val dao = db.payRecordDao()
        // Both records belong to user 5, but only t1 is marked successful. findAll then lists t1
        // and t2 in the order they were added.
        dao.add(PayRecord(userId = "5", purchaseToken = "t1", productId = "coins_100"))
        dao.add(PayRecord(userId = "5", purchaseToken = "t2", productId = "vip"))
        val record = dao.findByPurchaseToken("t1")!!
        record.isSuccess = 1
        dao.update(record)
        assertEquals(1, dao.findByPurchaseToken("t1")!!.isSuccess)
        assertEquals(listOf("t1", "t2"), dao.findAll()!!.map { it.purchaseToken })
        assertNull(dao.findByPurchaseToken("t3"))
    }
}
