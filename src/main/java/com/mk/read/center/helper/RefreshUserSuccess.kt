/*
 * Handles the user-profile response: when the code is 0 and data is present, it stores the new
 * user in SPStorage and broadcasts a refresh tag; otherwise it toasts the server message.
 */
package com.mk.read.center.helper

import com.drake.channel.sendTag
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.CommonResponse
import com.mk.read.center.models.User
import com.belrimex.library.utils.toast
import rx.functions.Action1

object RefreshUserSuccess : Action1<CommonResponse<User>> {
    override fun call(response: CommonResponse<User>) {
        if (response.code == 0) {
            val data = response.data
            if (data != null) {
                // Carries over the locally saved token, because the stored user is replaced as a
                // whole.
                data.token = SPStorage.user.token
                SPStorage.user = data
                sendTag("OnUserRefreshComplete")
            }
        } else {
            val msg = response.message
            toast(msg)
        }
    }
}
