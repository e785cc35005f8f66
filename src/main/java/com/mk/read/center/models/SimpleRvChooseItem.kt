/*
 * Pairs a nullable name with a selected flag for a choosable list entry.
 */
package com.mk.read.center.models

class SimpleRvChooseItem(val name: String?, var isSelected: Boolean = false)
