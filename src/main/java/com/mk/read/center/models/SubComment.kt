/*
 * Holds a reply's text, time, author name and icon, all nullable and null by default.
 */
package com.mk.read.center.models

import java.io.Serializable

/**
 * A reply to a comment.
 */
class SubComment : Serializable {
    var content: String? = null
    var createTime: String? = null
    var nickName: String? = null
    var userIcon: String? = null
}
