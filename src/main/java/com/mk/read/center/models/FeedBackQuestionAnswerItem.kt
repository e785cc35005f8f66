/*
 * Stores a foldable question-and-answer pair. Its text is converted on every read to the Chinese
 * script picked in the stored language setting.
 */
package com.mk.read.center.models

import com.lib.chinese.convert.util.StringUtil
import com.mk.read.center.common.Language
import com.mk.read.center.common.SPStorage

class FeedBackQuestionAnswerItem(var isFold: Boolean = true, question: String, answer: String) {

    // Returned in the script (simplified or traditional) chosen in the settings
    var question: String = question
        get() {
            // The backing field keeps the text exactly as passed in, so a language change shows on
            // the next read without rebuilding the item; any setting other than the simplified
            // type yields traditional script.
            return if (SPStorage.language == Language.Simple.type) StringUtil.convertToChineseSimple(
                field
            ) else StringUtil.convertToChineseComplex(field)
        }

    var answer: String = answer
        get() {
            // Follows the same rule as question.
            return if (SPStorage.language == Language.Simple.type) StringUtil.convertToChineseSimple(
                field
            ) else StringUtil.convertToChineseComplex(field)
        }
}
