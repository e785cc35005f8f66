/*
 * Loads and posts book comments for a story and replies (sub comments) under a theme, and sends
 * new comments, replies and praise. Every method builds a string map, wraps it with
 * MyHttpUtil.buildRequestBody, calls the matching API method through subOnIoThread and registers
 * the subscription with addSubscription. Fetched lists reach observers only through the comments
 * and subComments LiveData, while writes report back through an onSuccess callback. Server errors
 * (a nonzero response code) and transport errors are both shown as toasts, and every result path
 * calls dismissLoading.
 */
package com.mk.read.center.viewModels

import androidx.lifecycle.MutableLiveData
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.models.Comment
import com.mk.read.center.models.SubComment
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast
import java.util.HashMap

class BookCommentsViewModel : BaseViewModel() {

    /**
     * Holds the latest top-level comment list; each successful getComments replaces it whole
     * rather than appending.
     */
    val comments = MutableLiveData<List<Comment>>()
    /**
     * Holds the replies for the last themeId requested, so a later call for another theme
     * overwrites it.
     */
    val subComments = MutableLiveData<List<SubComment>>()

    fun getComments(storyId: String) {
        addSubscription(subOnIoThread(MyHttpUtil.getInstance().mApi!!
                .getEvaluate(MyHttpUtil.buildRequestBody(HashMap<String, String>().apply {
                    put("storyId", storyId)
                })))
                .subscribe({ response ->
                    dismissLoading()
                    // Any code other than 0 counts as a server-side failure, so onFailed fires and
                    // the server's own message is shown.
                    if (response.code != 0) {
                        onFailed()
                        toast(response.message)
                    } else {
                        // A success with null data leaves comments unchanged and skips onDone, so
                        // neither observers nor the done state are notified.
                        response.data?.let {
                            comments.value = it
                            onDone()
                        }
                    }
                }, { _ ->
                    dismissLoading()
                    // The throwable is ignored, so every transport error shows the same
                    // connectFailed string.
                    toast(App.getApp().getString(R.string.connectFailed))
                }))
    }

    /**
     * Same flow as getComments, but keyed by both storyId and themeId and publishing to
     * subComments.
     */
    fun getSubComments(storyId: String, themeId: String) {
        addSubscription(subOnIoThread(MyHttpUtil.getInstance().mApi!!
                .getEvaluateSub(MyHttpUtil.buildRequestBody(HashMap<String, String>().apply {
                    put("storyId", storyId)
                    put("themeId", themeId)
                })))
                .subscribe({ response ->
                    dismissLoading()
                    if (response.code != 0) {
                        onFailed()
                        toast(response.message)
                    } else {
                        // As in getComments, null data on success changes nothing and onDone is
                        // not called.
                        response.data?.let {
                            subComments.value = it
                            onDone()
                        }
                    }
                }, { _ ->
                    dismissLoading()
                    toast(App.getApp().getString(R.string.connectFailed))
                }))
    }

    /**
     * Rejects empty content before any request is made; score is sent as given with no range
     * check, and onSuccess defaults to a no-op.
     */
    fun sendComment(content: String, score: String, storyId: String, onSuccess: () -> Unit = {}) {
        if (content.isEmpty()) {
            toast("评论内容不能为空")
            return
        }
        // The loading indicator opened here is closed by dismissLoading in both the success and
        // the error handler.
        showLoading("发布评论中..")
        addSubscription(subOnIoThread(MyHttpUtil.getInstance().mApi!!
                .setEvaluate(MyHttpUtil.buildRequestBody(HashMap<String, String>().apply {
                    put("storyId", storyId)
                    put("content", content)
                    put("score", score)
                })))
                .subscribe({ response ->
                    dismissLoading()
                    // The toast text depends on the code: a nonzero code shows the server message,
                    // while 0 runs onSuccess first and then shows the sent message.
                    toast(if (response.code != 0) {
                        response.message
                    } else {
                        onSuccess()
                        "评论已发送"
                    })
                }, { _ ->
                    dismissLoading()
                    toast(App.getApp().getString(R.string.connectFailed))
                }))
    }

    /**
     * Sends state and themeId as given; only a zero code runs onSuccess, so callers update their
     * praise UI from that callback.
     */
    fun setEvaluatePraise(state: String, themeId: String, onSuccess: () -> Unit = {}) {
        addSubscription(subOnIoThread(MyHttpUtil.getInstance().mApi!!
                .setEvaluatePraise(MyHttpUtil.buildRequestBody(HashMap<String, String>().apply {
                    put("state", state)
                    put("themeId", themeId)
                })))
                .subscribe({ response ->
                    dismissLoading()
                    if (response.code != 0) {
                        toast(response.message)
                    } else {
                        onSuccess()
                    }
                }, { _ ->
                    dismissLoading()
                    toast(App.getApp().getString(R.string.connectFailed))
                }))
    }

    /**
     * Same empty-content check as sendComment, but no loading indicator is opened before the
     * request.
     */
    fun setEvaluateSub(content: String, themeId: String, onSuccess: () -> Unit = {}) {

        if (content.isEmpty()) {
            toast("评论内容不能为空")
            return
        }

        addSubscription(subOnIoThread(MyHttpUtil.getInstance().mApi!!
                .setEvaluateSub(MyHttpUtil.buildRequestBody(HashMap<String, String>().apply {
                    put("content", content)
                    put("themeId", themeId)
                })))
                .subscribe({ response ->
                    if (response.code != 0) {
                        toast(response.message)
                    } else {
                        onSuccess()
                    }
                    // Here dismissLoading runs after onSuccess or the toast, whereas the other
                    // handlers dismiss first.
                    dismissLoading()
                }, { _ ->
                    dismissLoading()
                    toast(App.getApp().getString(R.string.connectFailed))
                }))
    }
}
