/*
 * Buys either a single chapter or a whole story through the purchase API, then on success
 * refreshes user data and marks the "subscribe" welfare task as finished. Both methods share one
 * flow: build a request body from a string map, run it through subOnIoThread, treat a zero code as
 * success and toast anything else as a server error.
 */
package com.mk.read.center.viewModels

import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.helper.AppWelfareTaskHelper
import com.mk.read.center.helper.UserDataRefreshHelp
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast
import java.util.HashMap

class BookPurchaseViewModel : BaseViewModel() {

    /**
     * catalogsID identifies the chapter within storyId; unlike the comment methods, onSuccess has
     * no default and must be passed.
     */
    fun buyChapter(storyId: String, catalogsID: String, onSuccess: () -> Unit) {
        addSubscription(subOnIoThread(MyHttpUtil.getInstance().mApi!!
                .buyCatalogs(MyHttpUtil.buildRequestBody(HashMap<String, String>().apply {
                    put("storyId", storyId)
                    put("catalogsID", catalogsID)
                })))
                .subscribe({ response ->
                    dismissLoading()
                    if (response.code != 0) {
                        toast(response.message)
                    } else {
                        // The caller's callback is invoked before the user refresh is requested,
                        // so it should not rely on updated user data.
                        onSuccess()
                        UserDataRefreshHelp.refreshUser()
                        AppWelfareTaskHelper.finishActionTask("subscribe")
                    }
                }, { _ ->
                    dismissLoading()
                    // Transport errors of any kind show the same connectFailed string, and
                    // onSuccess is not called.
                    toast(App.getApp()
                            .getString(R.string.connectFailed))
                }))
    }

    /**
     * Same flow as buyChapter, but only storyId is sent, so the purchase covers the whole story.
     */
    fun buyWholeBook(storyId: String, onSuccess: () -> Unit) {
        addSubscription(subOnIoThread(MyHttpUtil.getInstance().mApi!!
                .buyStory(MyHttpUtil.buildRequestBody(HashMap<String, String>().apply {
                    put("storyId", storyId)
                })))
                .subscribe({ response ->
                    dismissLoading()
                    if (response.code != 0) {
                        toast(response.message)
                    } else {
                        onSuccess()
                        UserDataRefreshHelp.refreshUser()
                        AppWelfareTaskHelper.finishActionTask("subscribe")
                    }
                }, { _ ->
                    dismissLoading()
                    toast(App.getApp()
                            .getString(R.string.connectFailed))
                }))
    }
}
