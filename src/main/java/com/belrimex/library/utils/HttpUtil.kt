/*
 * Builds a Retrofit service of type T from the call adapter, converter, client and base URL that
 * the RetrofitClientBuilder members supply, and stores it in mApi. Subclasses supply baseUrl, and
 * mApi stays null until init runs.
 */
package com.belrimex.library.utils

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class HttpUtil<T> : RetrofitClientBuilder {
    var mApi: T? = null
    private var okHttpClient: OkHttpClient = OkHttpClient.Builder().build()
    fun init(clazz: Class<T>) {

        //初始化Retrofit
        mApi = retrofit.create(clazz)
    }

    /**
     * Recomputed on each access, so each init call builds a new Retrofit.
     */
    private val retrofit: Retrofit
        get() {
            //拼接Retrofit
            val builder = Retrofit.Builder()
                    .addCallAdapterFactory(callAdapterFactory)
                    .addConverterFactory(converterFactory)
            // A null baseUrl throws NullPointerException here, so init fails before mApi is set.
            val baseUrl = this.baseUrl!!
            return builder
                    .baseUrl(baseUrl)
                    .client(client)
                    .build()
        }

    override val callAdapterFactory: RxJavaCallAdapterFactory
        get() = RxJavaCallAdapterFactory.create()

    override val client: OkHttpClient
        get() = okHttpClient

    override val converterFactory: Converter.Factory
        get() = GsonConverterFactory.create()
}
