/*
 * Loads a story's details, fetches chapter content and buys chapters through the app's HTTP API.
 * Results go to LiveData or to caller callbacks. getStoryInfo, requestChapterContent and buyBook
 * share the lock flag: each sets it inside a synchronized block and clears it in its response
 * callbacks. While one of them is waiting, calls to any of the three are turned away. buyBookFree
 * never checks the lock.
 */
package com.mk.read.center.viewModels

import androidx.lifecycle.MutableLiveData

import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.helper.AppWelfareTaskHelper
import com.mk.read.center.helper.UserDataRefreshHelp
import com.mk.read.center.models.Story
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast

import java.util.HashMap

class ReaderViewModel : BaseViewModel() {
    // Set while a request is running; further calls are rejected until it finishes
    @Volatile
    var lock = false
    /**
     * Updated only when getStoryInfo gets code 0 and non-null data.
     */
    var storyData = MutableLiveData<Story>()

    fun getStoryInfo(id: String) {
        synchronized(this) {
            // A call made while the lock is held is dropped without any feedback to the caller.
            if (lock) {
                return
            }
            lock = true
            val api = MyHttpUtil.getInstance().mApi!!
            val map = HashMap<String, String>()
            map["id"] = id
            //设置网络请求
            val observable =
                api.getStoryInfo(MyHttpUtil.buildRequestBody(map))
            addSubscription(subOnIoThread(observable).subscribe({
                lock = false
                // A non-zero code counts as a failure, and the server's own message is toasted
                // instead of the generic connection text.
                if (it.code != 0) {
                    onFailed()
                    toast(it.message)
                } else {
                    onDone()
                    it.data?.let { data ->
                        storyData.setValue(data)
                    }
                }
            }, {
                lock = false
                onFailed()
                toast(App.getApp().getString(R.string.connectFailed))
            }))
        }
    }

    fun requestChapterContent(
        chapter: ChapterBase,
        isDownloadMode: Boolean = false,
        onFinish: (chapter: ChapterBase, isSuccess: Boolean) -> Unit
    ) {

        synchronized(this) {
            if (lock) {
                // Unlike getStoryInfo, a busy lock is reported to the caller as a failure through
                // onFinish.
                onFinish(chapter, false)
                return
            }
            lock = true
            // A chapter with a non-empty remark is treated as already loaded: the lock is released
            // and success is reported without a request.
            if (!chapter.remark.isNullOrEmpty()) {
                lock = false
                onFinish(chapter, true)
                return
            }
            val api = MyHttpUtil.getInstance().mApi!!
            val map = HashMap<String, String>()
            map["id"] = chapter.id.toString()
            map["storyId"] = chapter.storyId.toString()
            //设置网络请求
            val observable =
                api.getCatalogs(MyHttpUtil.buildRequestBody(map))
            addSubscription(subOnIoThread(observable).subscribe({
                lock = false
                if (it.code != 0) {
                    onFailed()
                    lock = false
                    onFinish(chapter, false)
                    toast(it.message)
                } else {
                    // In download mode onDone is not called.
                    if (!isDownloadMode) {
                        onDone()
                    }
                    // onFinish receives the returned chapter, not the argument, and success means
                    // its remark is non-empty. If data is null, onFinish is never called.
                    it.data?.let { data ->
                        onFinish(data, data.remark.isNotEmpty())
                    }

                }
            }, {
                onFailed()
                lock = false
                onFinish(chapter, false)
                toast(App.getApp().getString(R.string.connectFailed))
            }))
        }
    }

    /**
     * Buys one chapter, sending chapter.id as catalogsID for story id. On success it refreshes the
     * user and finishes the "subscribe" task. onFinish defaults to a no-op.
     */
    fun buyBook(id: String, chapter: ChapterBase, onFinish: (isSuccess: Boolean) -> Unit = {}) {
        synchronized(this) {
            if (lock) {
                onFinish(false)
                return
            }
            lock = true
            val api = MyHttpUtil.getInstance().mApi!!
            val map = HashMap<String, String>()
            map["storyId"] = id
            map["catalogsID"] = chapter.id.toString()
            //设置网络请求
            val observable =
                api.buyCatalogs(MyHttpUtil.buildRequestBody(map))
            addSubscription(subOnIoThread(observable).subscribe({
                lock = false
                if (it.code != 0) {
                    onFinish(false)
                    toast(it.message)
                } else {
                    onFinish(true)
                    UserDataRefreshHelp.refreshUser()
                    AppWelfareTaskHelper.finishActionTask("subscribe")
                }
            }, {
                lock = false
                onFinish(false)
                toast(App.getApp().getString(R.string.connectFailed))
            }))
        }
    }

    /**
     * Sends the same purchase request as buyBook, but skips the lock and ignores both the response
     * and any error.
     */
    fun buyBookFree(id: String, chapter: ChapterBase) {
        val api = MyHttpUtil.getInstance().mApi!!
        val map = HashMap<String, String>()
        map["storyId"] = id
        map["catalogsID"] = chapter.id.toString()
        //设置网络请求
        val observable =
            api.buyCatalogs(MyHttpUtil.buildRequestBody(map))
        addSubscription(subOnIoThread(observable).subscribe({ }, { })
        )
    }

}
