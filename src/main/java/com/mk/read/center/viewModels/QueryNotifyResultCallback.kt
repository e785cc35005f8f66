/*
 * Callback that clears the shared notExit flag on any result, ignoring its argument.
 */
package com.mk.read.center.viewModels

import kotlin.jvm.internal.Ref

class QueryNotifyResultCallback(private val notExit: Ref.BooleanRef):(Boolean) -> Unit {
    override fun invoke(acknowledged: Boolean) {
        notExit.element = false
    }
}
