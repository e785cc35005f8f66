/*
 * A shared no-op callback for chapter jumps needing no follow-up.
 */
package com.mk.read.center.ui.main.bookDetail.reader

val onJumpCallback: () -> Unit = {}
