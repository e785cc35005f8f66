package com.mk.read.center.helper

import android.util.Log
import rx.functions.Action1

object RefreshUserError : Action1<Throwable> {
    /**
     * Failures are only logged, and the stored user is left unchanged.
     */
    override fun call(e: Throwable) {
        // Log rejects a null message, and not every Throwable has one
        Log.e("refreshUser", e.localizedMessage ?: "")
    }
}
