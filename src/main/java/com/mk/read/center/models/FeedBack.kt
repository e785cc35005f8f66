/*
 * Holds one feedback entry from a user and turns its millisecond creation time and numeric type
 * into display text.
 */
package com.mk.read.center.models

import com.mk.read.center.utils.formatDate

class FeedBack {
    var content: String? = null
    var createTime: String? = null
    var id: Int? = null
    var state: Int? = null
    var type: Int? = null
    var userId: Int? = null

    fun getTime(): String {
        return createTime?.let { it.toLong().formatDate() }.toString()
    }

    fun getTypeName(): String {
        // A null type gives empty text, 0 to 3 give fixed labels, and any other code falls to the
        // content-request label.
        val str = when (type) {
            null -> ""
            0 -> "充值问题"
            1 -> "订阅问题"
            2 -> "故障投诉"
            3 -> "建议改善"
            else -> "内容需求"
        }
        return str
    }
}
