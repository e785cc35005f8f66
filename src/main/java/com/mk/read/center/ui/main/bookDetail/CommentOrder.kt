/*
 * Orders comments by reply count, most first: subCounts 2, 5 and 0 sort as 5, 2, 0, and equal
 * counts compare as 0.
 */
package com.mk.read.center.ui.main.bookDetail

import com.mk.read.center.models.Comment

object CommentOrder : Comparator<Comment> {
    override fun compare(o1: Comment, o2: Comment): Int {
        return if (o1.subCount < o2.subCount) {
            1
        } else if (o1.subCount == o2.subCount) {
            0
        } else {
            -1
        }
    }
}
