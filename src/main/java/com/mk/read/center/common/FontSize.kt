/*
 * Reader font size choices, rising from 14 to 30 in steps of 4.
 */
package com.mk.read.center.common

enum class FontSize(val size: Float) {
    Min(14f), Standard(18f), Middle(22f), Big(26f), Max(30f)
}
