package com.belrimex.library.databinding

import a.p.o

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import m.e_2
import m.o.a_2

import rx.Observable

/**
 * 生命周期绑定
 */
abstract class BaseViewModel : o(), CoroutineScope {

    var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    private val subscriptions = a_2()

    fun addSubscription(subscription: e_2) {
        subscriptions.a(subscription)
    }

    /**
     * While callBack is null, the loading, failure and done forwards below do nothing.
     */
    var callBack: BaseViewModelCallBack? = null

    /**
     * Cancels job, ending coroutines launched in this scope, after the subscription container
     * call.
     */
    public override fun onCleared() {
        subscriptions.b()
        job.cancel()
    }

    fun showLoading(msg: String) {
        callBack?.onShowLoading(msg)
    }

    fun dismissLoading() {
        callBack?.onDismissLoading()
    }

    fun onFailed() {
        callBack?.onFailed()
    }

    fun onDone() {
        callBack?.onDone()
    }

    /**
     * 线程切换
     * 耗时任务在IO线程、通知activity，或者返回通知在主线程
     */
    fun <T> subOnIoThread(observable: Observable<T>): Observable<T> = observable
        .subscribeOn(m.l.a_2.c())
        .observeOn(m.f.c.a_2.a())


}
