/*
 * A progress bar that animates only while indeterminate: start turns that on, stop turns it off,
 * and a new view begins stopped.
 */
package com.mk.read.center.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Description: 加载中动画, runs only between start and stop
 */
class DYLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
        // Overrides the line above, so a new view starts stopped.
        stop()
    }

    fun start() {
        isIndeterminate = true
    }

    fun stop() {
        isIndeterminate = false
    }
}
