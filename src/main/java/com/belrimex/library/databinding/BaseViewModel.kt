/*
 * Ties a view model's background work to its lifetime: coroutines run on the main dispatcher under
 * job, RxJava subscriptions are collected, and onCleared cancels both. The loading, failure and
 * done methods forward to an optional callback and do nothing when none is set.
 */
package com.belrimex.library.databinding

import androidx.lifecycle.ViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import rx.Subscription
import rx.subscriptions.CompositeSubscription

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 生命周期绑定
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    private val subscriptions = CompositeSubscription()

    fun addSubscription(subscription: Subscription) {
        // All added subscriptions are unsubscribed together in onCleared; after that, the
        // composite unsubscribes anything added later right away.
        subscriptions.add(subscription)
    }

    protected var callBack: BaseViewModelCallBack? = null
        private set

    fun setCallBack(callBack: BaseViewModelCallBack?) {
        this.callBack = callBack
    }

    public override fun onCleared() {
        subscriptions.unsubscribe()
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
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())


}
