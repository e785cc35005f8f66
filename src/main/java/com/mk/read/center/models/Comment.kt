/*
 * Plain Serializable holder for one comment: numbers default to 0, texts to null and isVip to
 * false, until filled from the server's data.
 */
package com.mk.read.center.models

import java.io.Serializable

/**
 * A top-level comment on a story. praiseId above 0 with praiseState 0 means the current user has
 * praised it.
 */
class Comment : Serializable {
    var id: Int = 0
    var content: String? = null
    var createTime: String? = null
    var nickName: String? = null
    var userIcon: String? = null
    var isVip: Boolean = false

    /**
     * Out of 10, as sent by the writer (stars times two).
     */
    var score: Int = 0
    var subCount: Int = 0
    var praiseId: Int = 0
    var praiseState: Int = 0
    var praiseCount: Int = 0
}
