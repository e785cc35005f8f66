/*
 * One page of notice messages from the notice list request: the records plus paging counters such
 * as total, page size and current page.
 */
package com.mk.read.center.base

import java.io.Serializable

class MyMessageBase (
    var records: MutableList<Records>?,
    var total: Int,
    var size: Int,
    var current: Int,
    var optimizeCountSql: Boolean?,
    var searchCount: Boolean?,
    var countId: Int,
    var maxLimit: Int
):Serializable{
    /**
     * A single notice; its text fields may be null, and timeShow is true unless the constructor is
     * given a value.
     */
    class Records(
            var noticeId : Int,
            var noticeTitle : String?,
            var noticeType: String?,
            var noticeContent: String?,
            var status: String?,
            var createBy: String?,
            var createTime: String?,
            var updateTime: String?,
            var timeShow: Boolean = true
    )
}
