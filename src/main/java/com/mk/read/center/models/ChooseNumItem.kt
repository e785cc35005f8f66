/*
 * Holds one selectable option: title, description, untyped value, image, and display flags.
 */
package com.mk.read.center.models

class ChooseNumItem(var title: String? = "", var decription: String? = "", val value: Any? = 0, var isSelected: Boolean = false, val isCustomNum: Boolean = false, var isShowTitle: Boolean = true, var img: Any? = "")
