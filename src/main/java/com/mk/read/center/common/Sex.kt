/*
 * Maps each reader sex to the integer code stored for it.
 */
package com.mk.read.center.common

enum class Sex(val type:Int) {
    Girl(0), Boy(1)
}
