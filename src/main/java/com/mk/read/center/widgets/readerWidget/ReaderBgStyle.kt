/*
 * Names three reader background styles, each carrying an integer type from 1 to 3.
 */
package com.mk.read.center.widgets.readerWidget

enum class ReaderBgStyle(val type: Int) {
    EyeShield(1),
    Green(2),
    Gray(3);
}
