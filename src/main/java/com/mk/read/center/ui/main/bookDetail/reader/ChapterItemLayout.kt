/*
 * Maps every chapter, at any position, to one row layout for the chapter list.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.R
import com.mk.read.center.base.ChapterBase

typealias ChapterItemLayout = (ChapterBase, Int) -> Int

val chapterItemLayout: ChapterItemLayout = { _, _ ->
    R.layout.item_catlogs
}
