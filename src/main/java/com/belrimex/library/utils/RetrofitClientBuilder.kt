package com.belrimex.library.utils

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

//Retrofit工具类
interface RetrofitClientBuilder {

    //Calladapter
    val callAdapterFactory: RxJavaCallAdapterFactory

    //链接client
    val client: OkHttpClient

    //ConverterFactory
    val converterFactory: Converter.Factory

    //请求的链接地址
    val baseUrl: String?
}
