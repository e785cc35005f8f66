/*
 * Sends every line from OkHttp's logging interceptor to Android's error-level log under one fixed
 * tag.
 */
package com.belrimex.library.utils

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

/**
 * okhttp日志拦截器
 */
object HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.e("测试一下>>", message)
    }
}
