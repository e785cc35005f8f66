/*
 * Two text variants with an Int code, Simple being 0 and Complex 1, for storing or sending.
 */
package com.mk.read.center.common

enum class Language(val type: Int) {
    Simple(0), Complex(1)
}
