/*
 * Pairs an image resource id with a checked flag and a reader background style.
 */
package com.mk.read.center.models

class ChooseThemeItem(val ImgRes: Int, var checked: Boolean = false, var readerBgStyle: Int)
