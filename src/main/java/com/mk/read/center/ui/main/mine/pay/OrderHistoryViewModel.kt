/*
 * Fetches the user's order history over the HTTP API with an empty request body and exposes it as
 * live data. Success or failure is reported through the base class hooks onDone and onFailed.
 */
package com.mk.read.center.ui.main.mine.pay

import androidx.lifecycle.MutableLiveData
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.models.UserConsumeHistory
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast

class OrderHistoryViewModel : BaseViewModel() {
    var data: MutableLiveData<List<UserConsumeHistory>> = MutableLiveData()

    fun getOrders() {
        val mApi = MyHttpUtil.getInstance().mApi!!
        addSubscription(
            subOnIoThread(mApi.getStoryOrderHistory(MyHttpUtil.buildRequestBody(HashMap())))
                .subscribe({ response ->
                    if (response.code != 0) {
                        onFailed()
                        toast(response.message)
                    }else{
                        onDone()
                        // A null data field still counts as done but leaves the live data
                        // unchanged, so no list update or empty view follows.
                        response.data?.let {
                            data.value = it
                        }
                    }
                }) {
                    onFailed()
                    toast(App.getApp().getString(R.string.connectFailed))
                }
        )
    }
}
