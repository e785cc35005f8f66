/*
 * Loads the home channel page and the new-story list from the server for a given sex value.
 * getIndex publishes its result through channelResLiveData, broadcasts the searchPush part as a
 * "searchPush" event, and caches the whole response in SPStorage. getNewStory returns its list
 * through caller callbacks instead of LiveData. Both calls use subOnIoThread and register the
 * subscription with addSubscription.
 */
package com.mk.read.center.viewModels

import androidx.lifecycle.MutableLiveData
import android.util.Log
import com.drake.channel.sendEvent
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.ChannelRes
import com.mk.read.center.models.IndexStory
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast

class HomeViewModel : BaseViewModel() {
    var channelResLiveData = MutableLiveData<ChannelRes>()

    /**
     * On code 0 with data it calls onDone. On a failing code or error it calls onFailed with a
     * toast.
     */
    fun getIndex(sex: Int) {
        val api = MyHttpUtil.instance.mApi!!

        val map = HashMap<String, String>()
        map["sex"] = sex.toString()

        val sub =
            subOnIoThread(api.channel(MyHttpUtil.buildRequestBody(map)))
                .subscribe({ res ->
                    if (res.code != 0) {
                        // fail
                        onFailed()
                        toast(res.message)
                    } else {
                        // success
                        onDone()
                        res.data?.let {
                            channelResLiveData.value = it
                            sendEvent(it.searchPush, "searchPush")

                            // The cache slot follows the sex in the response, not the argument: 0
                            // goes to the sex0 cache and any other value to sex1.
                            if (it.sex == 0) {
                                SPStorage.indexResCache_sex0 = it
                            } else {
                                SPStorage.indexResCache_sex1 = it
                            }
                        }
                    }
                }, { e ->
                    Log.e("HomeFragment", e.localizedMessage ?: e.toString())
                    onFailed()
                    toast(App.getApp().getString(R.string.connectFailed))
                })
        addSubscription(sub)
    }

    /**
     * dismissLoading runs first in both branches. Inside the lambdas, onFailed means this
     * parameter, which shadows the ViewModel's own onFailed. A success reply with null data calls
     * neither callback.
     */
    fun getNewStory(
        sex: String,
        onSuccess: (List<IndexStory>) -> Unit = {},
        onFailed: () -> Unit
    ) {
        val api = MyHttpUtil.instance.mApi!!

        val map = HashMap<String, String>()

        map["sex"] = sex

        val sub =
            subOnIoThread(api.getNewStory(MyHttpUtil.buildRequestBody(map)))
                .subscribe({ res ->
                    dismissLoading()
                    if (res.code != 0) {
                        // fail
                        onFailed()
                        toast(res.message)
                    } else {
                        // success
                        res.data?.let {
                            onSuccess(it)
                        }
                    }
                }, { e ->
                    dismissLoading()
                    onFailed()
                    App.getApp().getString(R.string.connectFailed)
                })
        addSubscription(sub)
    }

}
