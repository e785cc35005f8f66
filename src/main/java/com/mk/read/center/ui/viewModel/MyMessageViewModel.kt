/*
 * Fetches one page of messages and deletes a notice through the shared HTTP API, running each
 * request on an IO thread and handing the result back on the main thread through the caller's
 * callback. The list call reports a non-zero response code and a request error alike as null, so
 * callers cannot tell them apart. The delete call wraps its request in a progress dialog and fires
 * its callback only when the code is 0.
 */
package com.mk.read.center.ui.viewModel

import com.mk.read.center.base.MyMessageBase
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.dialog.DialogUtils
import com.belrimex.library.databinding.BaseViewModel
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MyMessageViewModel : BaseViewModel() {

    fun getMessageList(pageNum: Int, onResule: (myMessageBase: MyMessageBase?) -> Unit) {
        MyHttpUtil.instance.mApi!!.getMessageList(
                MyHttpUtil.buildRequestBody(
                        HashMap<String, String>().apply {
                            put("pageNum", pageNum.toString())
                            // Page size is fixed at 20, so pageNum alone selects the window.
                            put("pageSize", 20.toString())
                        }
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 0) {
                        onResule.invoke(it.data)
                    } else {

                        onResule.invoke(null)
                    }

                }, {
                    onResule.invoke(null)
                })

    }

    fun deleteInformation(noticeId: String, onResule: () -> Unit) {
        DialogUtils.showDialog()
        MyHttpUtil.instance.mApi!!.deleteInformation(
                MyHttpUtil.buildRequestBody(
                        HashMap<String, String>().apply {
                            put("noticeId", noticeId)
                        }
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    DialogUtils.dissDialog()
                    if (it.code == 0) {
                        onResule.invoke()
                    }

                }, {
                    DialogUtils.dissDialog()
                })

    }
}
