/*
 * Plays two roles at once: Room stores only the reading place, while the @Ignore fields and the
 * getters turn server data into display text and icon ids. getHots and storyCount_ compute their
 * text on each call from popularity, readCount and storyCount.
 */
package com.mk.read.center.models

import com.mk.read.center.R
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.mk.read.center.base.ChapterBase
import java.io.Serializable
import java.util.Locale

/**
 * A book as the server describes it, and also the Room row that keeps the reading place. Only id,
 * curChapterIndex and readPos are columns of the Story table; everything else is ignored by Room
 * and comes from the server each time.
 */
@Entity
class Story : Serializable {
    /**
     * The server's story id is reused as the key, so there is one row per story.
     */
    @PrimaryKey
    var id: Int = 0

    /**
     * A plain field, because the generated DAO reads and writes it directly.
     */
    @JvmField
    var curChapterIndex: Int = 0

    /**
     * Position within the current chapter, kept with curChapterIndex; ReadActivity.jumpToChapter
     * sets it back to 0 once pagefactory exists.
     */
    var readPos: Int = 0

    @Ignore
    var storyName: String? = null

    /**
     * Cover URL. Empty rather than null, since dialogs test it with isNotEmpty.
     */
    @Ignore
    var storyUrl: String = ""

    @Ignore
    var storyRemark: String? = null

    @Ignore
    var authorName: String? = null

    @Ignore
    var typeId: Int = 0

    @Ignore
    var typeName: String? = null

    /**
     * 0 while the story is still being serialized; any other value means finished.
     */
    @Ignore
    var status: Int = 0

    /**
     * Out of 10; the star bars show half of it.
     */
    @Ignore
    var score: Float = 0f

    @Ignore
    var popularity: Int = 0

    @Ignore
    var readCount: Int = 0

    @Ignore
    var recommendState: Int = 0

    /**
     * Number of words in the story.
     */
    @Ignore
    var storyCount: Int = 0

    /**
     * Readers who keep the story on their shelf, already formatted for display.
     */
    @Ignore
    var chaseBookCount: String? = null

    @Ignore
    var evaluateCount: Int = 0

    /**
     * The shelf record of the current user; a negative value means the story is not on the shelf.
     */
    @Ignore
    var bookrackId: Int = -1

    /**
     * Non-zero while the story is free to read. Java callers read it as getIsFree().
     */
    @Ignore
    @get:JvmName("getIsFree")
    @set:JvmName("setIsFree")
    var isFree: Int = 0

    /**
     * True when the story is sold only as a whole book.
     */
    @Ignore
    var isWholeBuy: Boolean = false

    /**
     * True when the current user has bought the whole book.
     */
    @Ignore
    var isPurchased: Boolean = false

    /**
     * Price of the whole book in coins.
     */
    @Ignore
    var price: Double = 0.0

    /**
     * Multiplier for VIP prices, e.g. 0.8.
     */
    @Ignore
    var vipDiscount: Float = 1f

    /**
     * Non-zero when the current user has praised the story; praiseState 0 then means the praise
     * stands.
     */
    @Ignore
    var praiseId: Int = 0

    @Ignore
    var praiseState: Int = 0

    @Ignore
    var praiseCount: Int = 0

    /**
     * The chapter list, in reading order. Chapter text (remark) is filled in only for chapters
     * fetched one by one.
     */
    @Ignore
    var chatalogs: MutableList<ChapterBase> = ArrayList()

    // Shelf editing state, kept on the client only
    @Ignore
    var isChecked: Boolean = false

    @Ignore
    var isEditorMode: Boolean = false

    /**
     * Word count in units of ten thousand with one decimal, e.g. 125000 gives "12.5".
     */
    val storyCount_: String
        get() = String.format(Locale.US, "%.1f", storyCount / 10000.0)

    /**
     * Popularity plus reads, shown as "99999+" above 100000.
     */
    @Ignore
    fun getHots(): String {
        // Exactly 100000 is shown as is. For example, 60000 + 50000 = 110000 shows "99999+", while
        // 40000 + 60000 shows "100000".
        val hot = popularity + readCount
        return if (hot > 100000) "99999+" else hot.toString()
    }

    // The same icons as IndexStory.getRecommendStateIcon; the values are resource ids
    @Ignore
    fun getRecommendStateIcon() = when (recommendState) {
        // Values 1 to 4 get a badge; any other state, 0 included, gets the transparent color id,
        // so nothing shows.
        1 -> R.mipmap.ic_recommend_state_1
        2 -> R.mipmap.ic_recommend_state_2
        3 -> R.mipmap.ic_recommend_state_3
        4 -> R.mipmap.ic_recommend_state_4
        else -> R.color.transparent
    }
}
