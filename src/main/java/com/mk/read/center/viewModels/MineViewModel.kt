/*
 * Reloads the signed-in user from the server on an IO thread, saves it in SPStorage, publishes it
 * through userLiveData and sends the OnUserRefreshComplete tag.
 */
package com.mk.read.center.viewModels

import androidx.lifecycle.MutableLiveData
import android.util.Log
import com.drake.channel.sendTag
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.User
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast

class MineViewModel :BaseViewModel() {
    val userLiveData = MutableLiveData<User>()
    fun refreshUser(){
       addSubscription(subOnIoThread(MyHttpUtil.getInstance().mApi!!.getUser(MyHttpUtil.buildRequestBody(hashMapOf()))).subscribe({
           dismissLoading()
           if(it.code == 0){
              // A success reply with null data returns here: nothing is stored, and neither onDone
              // nor onFailed runs.
              val user = it.data?:return@subscribe
                // The stored token is copied onto the fresh user, so overwriting SPStorage.user
                // keeps it.
                user.token = SPStorage.user.token
               SPStorage.user = user
               userLiveData.setValue(user)
               sendTag("OnUserRefreshComplete")
               onDone()
           }else{
               onFailed()
               toast(it.message)
           }
       },{
           dismissLoading()
           Log.e("refreshUser",it.localizedMessage ?: it.toString())
           toast(App.app.getString(R.string.connectFailed))
       }))
    }
}
