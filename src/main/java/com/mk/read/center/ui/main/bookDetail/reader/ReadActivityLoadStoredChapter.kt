/*
 * Shortcut that hands the activity's current story to getStoredChapter.
 */
package com.mk.read.center.ui.main.bookDetail.reader

fun ReadActivity.loadStoredChapter() {
    getStoredChapter(story)
}
