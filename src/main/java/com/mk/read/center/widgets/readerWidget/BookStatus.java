/*
 * Results a page-turn request can report to its caller.
 */
package com.mk.read.center.widgets.readerWidget;

public enum BookStatus {
    NO_PRE_PAGE,
    NO_NEXT_PAGE,
    LOAD_SUCCESS;
}
