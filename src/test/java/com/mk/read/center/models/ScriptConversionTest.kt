/*
 * Checks that FeedBackQuestionAnswerItem gives its question and answer according to
 * SPStorage.language. The Complex setting gives the traditional-character form of the same text,
 * and the Simple setting gives it as it was stored. The same item changes when the setting
 * changes, so the setting is read at each access.
 */
package com.mk.read.center.models

import com.mk.read.center.common.Language
import com.mk.read.center.common.SPStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback answers show in the script that the language setting chooses. */
@RunWith(RobolectricTestRunner::class)
class ScriptConversionTest {
    @Test
    fun answersFollowTheLanguageSetting() {
        val item = FeedBackQuestionAnswerItem(question = "怎么购买书币", answer = "在充值页面选择书币")
        SPStorage.language = Language.Complex.type
        assertEquals("怎麼購買書幣", item.question)
        assertEquals("在充值頁面選擇書幣", item.answer)
        SPStorage.language = Language.Simple.type
        assertEquals("怎么购买书币", item.question)
    }
}
