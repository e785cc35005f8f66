/*
 * Reformats chapter text into indented paragraphs: all line breaks and whitespace are stripped, a
 * tab-indented line starts after each sentence end, breaks inside curly double quotes are undone,
 * and the first paragraph gets the same indent. The quote pass must run second, since it removes
 * the newlines and tabs the first pass adds.
 */
package com.mk.read.center.utils

import kotlin.text.Regex

object ParagraphUtil {

    fun formatChapterContent(chapterContent: String): String {
        val tab = "\t\t\t\t"
        val content = tab + replaceReturnInQuotationSymbol(
            replaceContinuedReturnSymbol(chapterContent)
        )
        return content
    }

    //判断是否是连续的标点，只保留第一个并且当前标点后需要断句
    fun replaceContinuedReturnSymbol(paragraph: String): String {
        // Each 。 is split separately while runs of ？ or ！ collapse to one; the last two
        // replacements then merge a split pair, so "！！？" ends as "！？" with one break.
        val index = paragraph.replace(Regex("(\r\n)|(\n)|(\r)"), "")
            .replace(Regex("\\s+"), "")
            .replace(Regex("。"), "。\n\t\t\t\t")
            .replace(Regex("？+"), "？\n\t\t\t\t")
            .replace(Regex("！+"), "！\n\t\t\t\t")
            .replace(Regex("！+\n\t+？+\n\t+"), "！？\n\t\t\t\t")
            .replace(Regex("？+\n\t+！+\n\t+"), "？！\n\t\t\t\t")

        return index
    }

    fun replaceReturnInQuotationSymbol(chapterContent: String): String {
        val result = StringBuilder()
        val quotationTmp = StringBuilder()
        var quotationIsClose = 0
        for (c in chapterContent) {
            // Opening and closing marks count alike; after any two, the buffered segment loses its
            // newlines and tabs, and a break follows only if it exceeds three characters and holds
            // 。, ？ or ！.
            if (c == '“' || c == '”') {
                quotationIsClose += 1
            }
            //引号外
            if (quotationIsClose == 0) {
                result.append(c)
            }
            //引号内
            else {
                quotationTmp.append(c)
                if (quotationIsClose > 1) {
                    val replacement = quotationTmp.replace(Regex("\n|\t+"), "")
                    result.append(replacement)
                    if (replacement.length > 3 && replacement.contains(Regex("。|？|！"))) {
                        result.append("\n\t\t\t\t")
                    }
                    quotationTmp.clear()
                    quotationIsClose = 0
                }
            }
        }
        // Text after an unclosed quote is appended as buffered, with its breaks kept.
        return result.append(quotationTmp).toString()
    }
}
