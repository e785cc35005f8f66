package com.mk.read.center.viewModels

/**
 * Stateless callback used where an acknowledge result is required; the result is dropped.
 */
object AcknowledgeResultCallback : (Boolean) -> Unit {
    override fun invoke(acknowledged: Boolean) {
        // The acknowledge result is ignored
    }
}
