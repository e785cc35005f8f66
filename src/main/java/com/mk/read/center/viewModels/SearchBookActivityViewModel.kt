/*
 * Searches stories by keyword for the stored user and publishes the list to searchResult. On
 * failure it toasts either the server message or the connection error text.
 */
package com.mk.read.center.viewModels

import androidx.lifecycle.MutableLiveData

import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.Story
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast

import java.util.HashMap

class SearchBookActivityViewModel : BaseViewModel() {

    /**
     * Left unchanged on failure or when data is null, so observers keep the previous results.
     */
    var searchResult = MutableLiveData<List<Story>?>()

    fun search(keyWord: String) {
        val api = MyHttpUtil.getInstance().mApi!!
        val map = HashMap<String, String>()
        map["content"] = keyWord
        // Also sends the id of the user held in SPStorage.
        map["id"] = SPStorage.user.id.toString()
        //设置网络请求
        val observable =
            api.searchStory(MyHttpUtil.buildRequestBody(map))
        // Searches are not guarded by a lock, so when calls overlap, each result is posted in the
        // order its response arrives.
        addSubscription(subOnIoThread(observable).subscribe({
            if (it.code != 0) {
                onFailed()
                toast(it.message)
            } else {
                onDone()
                it.data?.let { data ->
                    searchResult.setValue(data)
                }
            }
        }, {
            onFailed()
            toast(App.getApp().getString(R.string.connectFailed))
        }))
    }


}
