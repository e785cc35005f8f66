/*
 * Swipe direction flags; LEFT is 4 and RIGHT is 8, the same bits that DragType uses for LEFT and
 * RIGHT.
 */
package com.drake.brv.annotaion

/**
 * < Bit 编码标识可侧滑的方向
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SwipeType {
    companion object {
        const val NONE = 0 shl 0
        const val LEFT = 1 shl 2
        const val RIGHT = 1 shl 3
    }
}
