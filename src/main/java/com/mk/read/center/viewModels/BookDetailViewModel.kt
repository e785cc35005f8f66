/*
 * Loads and changes the data for a book detail page over the network through MyHttpUtil's API.
 * Each request sends a string map built by MyHttpUtil.buildRequestBody, runs through
 * subOnIoThread, and registers its subscription with addSubscription. A response code of 0 counts
 * as success, and a nonzero code shows the server message as a toast. Successful fetches replace
 * one of the LiveData fields at the end of the class before calling the caller's callback. The
 * bookshelf add and remove calls read their ids from story, so getStoryInfo must succeed first.
 */
package com.mk.read.center.viewModels

import androidx.lifecycle.MutableLiveData
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.Api
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.models.Comment
import com.mk.read.center.models.CommonResponse
import com.mk.read.center.models.FansRanking
import com.mk.read.center.models.Story
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast
import java.util.HashMap

class BookDetailViewModel : BaseViewModel() {
    //书籍信息
    fun getStoryInfo(id: String, onSuccess: () -> Unit = {}) {
        // The !! throws NullPointerException here, before any request is built, if mApi is null.
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        map["id"] = id
        val subscribe = subOnIoThread(api.getStoryInfo(MyHttpUtil.buildRequestBody(map)))
            .subscribe({
                if (it.code != 0) {
                    onFailed()
                    toast(it.message)
                } else {
                    // A code of 0 with null data leaves story unchanged and skips onSuccess, and
                    // it calls neither onFailed nor toast.
                    it.data?.let {
                        story.value = it
                        onSuccess()
                    }
                }
            }) {
                // Transport errors also call onFailed and show the generic connectFailed string
                // rather than a server message.
                onFailed()
                toast(App.getApp().getString(R.string.connectFailed))
            }
        addSubscription(subscribe)
    }

    //点赞书籍
    fun setStoryPraise(storyId: String, praiseId: String, state: String, onSuccess: () -> Unit = {}) {
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        map["storyId"] = storyId
        map["id"] = praiseId
        map["state"] = state
        // This call has no loading or onFailed handling, and onSuccess depends only on the code,
        // not on any returned data.
        val subscribe = subOnIoThread(api.setStoryPraise(MyHttpUtil.buildRequestBody(map)))
            .subscribe({
                if (it.code != 0) {
                    toast(it.message)
                } else {
                    onSuccess()
                }
            }) {
                toast(App.getApp().getString(R.string.connectFailed))
            }
        addSubscription(subscribe)
    }

    //点赞评论
    fun setEvaluatePraise(state: String, themeId: String, onSuccess: () -> Unit = {}) {
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        map["state"] = state
        map["themeId"] = themeId
        val subscribe = subOnIoThread(api.setEvaluatePraise(MyHttpUtil.buildRequestBody(map)))
            .subscribe({
                // dismissLoading runs in both the result handler and the error handler, so it is
                // called whatever the outcome.
                dismissLoading()
                if (it.code != 0) {
                    toast(it.message)
                } else {
                    onSuccess()
                }
            }) {
                dismissLoading()
                toast(App.getApp().getString(R.string.connectFailed))
            }
        addSubscription(subscribe)
    }

    //书籍评论
    fun getComments(storyId: String, onSuccess: () -> Unit = {}) {
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        map["storyId"] = storyId
        // The request goes to api.getEvaluate, and its result fills comments.
        val subscribe = subOnIoThread(api.getEvaluate(MyHttpUtil.buildRequestBody(map)))
            .subscribe({
                dismissLoading()
                if (it.code != 0) {
                    onFailed()
                    toast(it.message)
                } else {
                    it.data?.let {
                        comments.value = it
                        onSuccess()
                    }
                }
            }) {
                // Unlike a nonzero code, a transport error here calls dismissLoading but not
                // onFailed.
                dismissLoading()
                toast(App.getApp().getString(R.string.connectFailed))
            }
        addSubscription(subscribe)
    }

    //加入书架
    fun addStoryToBookRack(onFinish: () -> Unit) {
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        // If story has no value yet, the safe call yields null and toString() turns it into the
        // text "null", which is then sent as storyId.
        map["storyId"] = story.value?.id.toString()
        val subscribe = subOnIoThread(api.addStoryToBookRack(MyHttpUtil.buildRequestBody(map)))
            .subscribe({
                // Code 0 shows a fixed confirmation text; otherwise the server message is shown.
                // In both cases and on error, onFinish runs so the caller can reset its UI.
                val str = if (it.code == 0) "已加入书架" else it.message
                toast(str)
                onFinish()
            }) {
                onFinish()
                toast(App.getApp().getString(R.string.connectFailed))
            }
        addSubscription(subscribe)
    }

    //移除书架
    fun delStoryToBookRack(onFinish: () -> Unit) {
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        // This reads bookrackId rather than id. As above, a missing story or a null bookrackId is
        // sent as the text "null".
        map["bookRackId"] = story.value?.bookrackId.toString()
        val subscribe = subOnIoThread(api.delStoryToBookRack(MyHttpUtil.buildRequestBody(map)))
            .subscribe({
                val str = if (it.code == 0) "已移出书架" else it.message
                toast(str)
                onFinish()
            }) {
                onFinish()
                toast(App.getApp().getString(R.string.connectFailed))
            }
        addSubscription(subscribe)
    }

    //推荐列表
    fun getRecommend(storyId: String, onSuccess: () -> Unit = {}) {
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        map["storyId"] = storyId
        val subscribe = subOnIoThread(api.getRecommend(MyHttpUtil.buildRequestBody(map)))
            .subscribe({
                dismissLoading()
                if (it.code != 0) {
                    onFailed()
                    toast(it.message)
                } else {
                    it.data?.let {
                        // recommendStories is replaced as a whole list on success and keeps its
                        // previous value after any failure.
                        recommendStories.value = it
                        onSuccess()
                    }
                }
            }) {
                dismissLoading()
                toast(App.getApp().getString(R.string.connectFailed))
            }
        addSubscription(subscribe)
    }

    //打赏排行
    fun getReward(storyId: String, onSuccess: () -> Unit = {}) {
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        map["storyId"] = storyId
        val subscribe = subOnIoThread(api.getReward(MyHttpUtil.buildRequestBody(map)))
            .subscribe({
                dismissLoading()
                if (it.code != 0) {
                    onFailed()
                    toast(it.message)
                } else {
                    it.data?.let {
                        // getReward fills recentRewardRankings, and getRanking fills fansRankings.
                        // Both hold FansRanking lists but come from different endpoints.
                        recentRewardRankings.value = it
                        onSuccess()
                    }
                }
            }) {
                dismissLoading()
                toast(App.getApp().getString(R.string.connectFailed))
            }
        addSubscription(subscribe)
    }


    //粉丝榜
    fun getRanking(storyId: String, onSuccess: () -> Unit = {}) {
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        map["storyId"] = storyId
        val subscribe = subOnIoThread(api.getRanking(MyHttpUtil.buildRequestBody(map)))
            .subscribe({
                dismissLoading()
                if (it.code != 0) {
                    onFailed()
                    toast(it.message)
                } else {
                    it.data?.let {
                        // As in the other fetches, onSuccess runs only when data is non-null,
                        // after fansRankings has been set.
                        fansRankings.value = it
                        onSuccess()
                    }
                }
            }) {
                dismissLoading()
                toast(App.getApp().getString(R.string.connectFailed))
            }
        addSubscription(subscribe)
    }

    /**
     * These fields start with no value and are only written by the fetch methods above. Observers
     * see null until the first successful response.
     */
    val story = MutableLiveData<Story>()
    val comments = MutableLiveData<List<Comment>>()
    val fansRankings = MutableLiveData<List<FansRanking>>()
    val recentRewardRankings = MutableLiveData<List<FansRanking>>()
    val recommendStories = MutableLiveData<List<Story>>()
}
