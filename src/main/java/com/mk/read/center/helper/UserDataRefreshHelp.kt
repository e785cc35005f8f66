package com.mk.read.center.helper

import com.mk.read.center.common.Api
import com.mk.read.center.common.MyHttpUtil
import m.l.a_2
import java.util.HashMap

object UserDataRefreshHelp {


    fun refreshUser() {
        // The parameter map is empty. Results go to RefreshUserSuccess or RefreshUserError.
        val params = HashMap<String, String?>()
        (MyHttpUtil.getInstance().mApi!! as Api)
            .getUser(MyHttpUtil.buildRequestBody(params))
            .observeOn(m.f.c.a_2.a())
            .subscribeOn(a_2.c())
            .subscribe(RefreshUserSuccess, RefreshUserError)
    }

}
