/*
 * Bit flags for allowed drag directions; combine them with or and test them with and, so UP_DOWN
 * is 3, LEFT_RIGHT is 12 and ALL is 15.
 */
package com.drake.brv.annotaion

/**
 * < Bit 编码标识可拖动的方向
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DragType {
    companion object {
        const val NONE = 0 shl 0
        const val UP = 1 shl 0
        const val DOWN = 1 shl 1
        const val UP_DOWN = UP or DOWN
        const val LEFT = 1 shl 2
        const val RIGHT = 1 shl 3
        const val LEFT_RIGHT = LEFT or RIGHT
        const val ALL = UP or DOWN or LEFT or RIGHT
    }
}
