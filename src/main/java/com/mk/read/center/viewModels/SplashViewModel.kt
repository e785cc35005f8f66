/*
 * Fetches the app parameters and copies the ad and share switches onto App.app; a nonzero code,
 * null data or a network error leaves both fields as they were, because the error handler is
 * empty.
 */
package com.mk.read.center.viewModels

import com.mk.read.App
import com.mk.read.center.common.MyHttpUtil
import com.belrimex.library.databinding.BaseViewModel

class SplashViewModel : BaseViewModel() {

    fun getAppParam(){
        val api = MyHttpUtil.instance.mApi!!

        val subscribe =
            subOnIoThread(api.getAppParam(MyHttpUtil.buildRequestBody(HashMap())))
                .subscribe({
                    if (it.code == 0) {
                        it.data?.let {
                            App.app.advertise = it.adSwitch
                            App.app.share = it.shareSwitch
                        }
                    }
                }, {

                })
        addSubscription(subscribe)
    }
}
