/*
 * Requests the current user with an empty parameter map, running the call on the IO scheduler and
 * delivering the result on the main thread to RefreshUserSuccess or RefreshUserError.
 */
package com.mk.read.center.helper

import com.mk.read.center.common.MyHttpUtil
import java.util.HashMap
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object UserDataRefreshHelp {


    fun refreshUser() {
        val params = HashMap<String, String>()
        MyHttpUtil.getInstance().mApi!!
            .getUser(MyHttpUtil.buildRequestBody(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(RefreshUserSuccess, RefreshUserError)
    }

}
