package com.mk.read.center.ui.main.bookDetail.reader

/**
 * 默认回调，无操作
 */
internal val SaveStoryCallback: () -> Unit = {

}
