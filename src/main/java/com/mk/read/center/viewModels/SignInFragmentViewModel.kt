/*
 * Sends the sign-in task requests and exposes the task lists as LiveData. Each method builds a
 * request body from a string map, runs the call through subOnIoThread and registers the
 * subscription with addSubscription. A response code of 0 counts as success; any other code shows
 * the server message in a toast, and a transport error shows the connectFailed string. After a
 * task is finished, finishTask reloads the lists through getTasks, and both finish methods refresh
 * the user data.
 */
package com.mk.read.center.viewModels

import androidx.lifecycle.MutableLiveData
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.helper.UserDataRefreshHelp
import com.mk.read.center.models.LineTask
import com.mk.read.center.models.TaskInfo
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast

class SignInFragmentViewModel : BaseViewModel() {
    /**
     * Holds the taskInfos part of the last successful getTasks response, and stays unset until one
     * arrives.
     */
    var tasksInfo: MutableLiveData<List<TaskInfo>> = MutableLiveData()//获取任务table
    /**
     * Holds the lineTasks part of the same response, set together with tasksInfo.
     */
    var lineTasks: MutableLiveData<List<LineTask>> = MutableLiveData()

    //完成任务
    fun finishLineTask(subSetId: Int, taskId: Int, success: (lineTask: LineTask) -> Unit = {}) {
        // The default for success is a no-op, and it runs only on code 0. callBack.onDone is
        // called first on every outcome, so the caller stops waiting even when the server rejects
        // the task.
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        map["subSetId"] = subSetId.toString()
        map["taskId"] = taskId.toString()
        val subscribe =
            subOnIoThread(api.finishLineTask(MyHttpUtil.buildRequestBody(map)))
                .subscribe({
                    callBack?.onDone()
                    if (it.code != 0) {
                        toast(it.message)
                    } else {
                        success(it.data)
                        UserDataRefreshHelp.refreshUser()
                    }

                }, {
                    callBack?.onDone()
                    toast(App.app.getString(R.string.connectFailed))
                })
        addSubscription(subscribe)
    }

    //完成任务
    fun finishTask(action: String, taskId: Int) {
        // The response data isn't handed back to the caller. Instead, the securities count goes
        // into a toast, and the lists are reloaded so that tasksInfo and lineTasks show the
        // finished task.
        val api = MyHttpUtil.instance.mApi!!
        val map = HashMap<String, String>()
        map["action"] = action
        map["taskId"] = taskId.toString()
        val subscribe =
            subOnIoThread(api.finishTask(MyHttpUtil.buildRequestBody(map)))
                .subscribe({
                    callBack?.onDone()
                    if (it.code != 0) {
                        toast(it.message)
                    } else {
                        val taskInfo = it.data
                        getTasks()
                        toast("获得奖励${taskInfo.securities}书券")
                        UserDataRefreshHelp.refreshUser()
                    }

                }, {
                    callBack?.onDone()
                    toast(App.app.getString(R.string.connectFailed))
                })
        addSubscription(subscribe)
    }

    /**
     * A nonzero code and a network error both call onFailed instead of onDone. On success, onDone
     * fires only after both LiveData values are set.
     */
    fun getTasks() {
        val api = MyHttpUtil.instance.mApi!!

        val subscribe =
            subOnIoThread(api.getTask(MyHttpUtil.buildRequestBody()))
                .subscribe({
                    if (it.code != 0) {
                        callBack?.onFailed()
                        toast(it.message)
                    } else {
                        tasksInfo.setValue(it.data.taskInfos)
                        lineTasks.setValue(it.data.lineTasks)
                        callBack?.onDone()
                    }
                }, {
                    callBack?.onFailed()
                    toast(App.app.getString(R.string.connectFailed))
                })
        addSubscription(subscribe)
    }
}
