package com.mk.read.center.helper

import android.util.Log
import m.g.b_2

object RefreshUserError : b_2<Throwable> {
    /**
     * Failures are only logged, and the stored user is left unchanged.
     */
    override fun call(e: Throwable) {
        // Log rejects a null message, and not every Throwable has one
        Log.e("refreshUser", e.localizedMessage ?: "")
    }
}
