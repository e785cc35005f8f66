/*
 * Finishes reward tasks on the server and keeps the cached task lists in GlobalField in step with
 * the results. Each request is built through MyHttpUtil, runs on Rx io and is handled on the
 * Android main thread. Background work uses launch, which runs on Dispatchers.IO because that is
 * this object's coroutine context. finishActionTask picks cached tasks and hands each to
 * finishTask, which reloads both lists through getTasks after a success; finishLineTask instead
 * patches lineTasks itself.
 */
package com.mk.read.center.helper

import android.util.Log
import com.drake.channel.sendTag
import com.mk.read.App
import com.mk.read.center.common.GlobalField
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.dialog.showfinishTaskSuccessDialog
import com.mk.read.center.models.TaskInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object AppWelfareTaskHelper : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    //完成指定action的任务
    fun finishActionTask(taskAction:String,onSuccess: (TaskInfo) -> Unit = {}){
        launch {
            GlobalField.tasksInfo.forEach {
                // Only tasks still short of their count are sent: with finish 2 and finishCount 3
                // a request goes out, with 3 and 3 it is skipped. Every matching task gets its own
                // request.
                if(it.action==taskAction&&it.finish<it.finishCount){
                    finishTask(it.action, it.id.toString(),onSuccess)
                }
            }
        }
    }
    //完成线段类型任务
    fun finishLineTask(subSetId: String, taskId: String,onFinished: (Boolean) -> Unit = {}) {
        var call=MyHttpUtil.getInstance().mApi!!.finishLineTask(
            MyHttpUtil
                .buildRequestBody(
                    HashMap<String, String>().apply {
                        this.put("subSetId", subSetId)
                        this.put("taskId", taskId)
                    })
        )
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.code == 0) {
               val lineTask=it.data
               //弹框提示
               val subSets=lineTask.subsets.firstOrNull(){
                   it.id.toString()==subSetId
               }
                App.app.currentActivity()?.showfinishTaskSuccessDialog("${subSets?.securities}","完成${lineTask.taskName.toString()}")
                launch {
                    //更新本地数据
                    val newLineTask = GlobalField.lineTasks.filter {
                        // Drops the cached line task with the server's id and appends the returned
                        // one, so each id appears once; if none was cached, it is simply added.
                        return@filter it.id != lineTask.id
                    }.toMutableList().apply {
                        add(lineTask)
                    }
                      // The new list is assigned and listeners are told on Main, so observers
                      // never see it change from the IO thread.
                      withContext(Dispatchers.Main){
                            GlobalField.lineTasks=newLineTask
                          onFinished(true)
                          sendTag("onRefresh_welfare")
                        }
                }
            } else {
                launch {
                    // Failure is reported only after 60 seconds, and onFinished(false) is then
                    // called from the IO dispatcher, not Main.
                    delay(60_000)
                    onFinished(false)
                }
                Log.e("finishLineTask", it.message)
            }
        }, {
            launch {
                delay(60_000)
                onFinished(false)
            }
            Log.e("finishLineTask", it.localizedMessage ?: it.toString())
        })
    }

    fun finishTask(action: String, taskId: String,onSuccess: (TaskInfo) -> Unit = {}) {
        var call =
            MyHttpUtil.getInstance().mApi!!.finishTask(
                MyHttpUtil
                    .buildRequestBody(
                        HashMap<String, String>().apply {
                            this.put("action", action)
                            this.put("taskId", taskId)

                        }
                    )
            )
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.code == 0) {
                val task = it.data
                // Order matters: the refresh tag and user refresh go out before getTasks, whose
                // reload of the cached lists finishes later and asynchronously.
                sendTag("onRefresh_welfare")
                UserDataRefreshHelp.refreshUser()
                getTasks()
                onSuccess.invoke(task)
                //弹框提示
                App.app.currentActivity()?.showfinishTaskSuccessDialog("${task.securities}","完成${task.taskName.toString()}")
            } else {
                Log.e("finishTask", it.message)
            }
        }, {
                Log.e("finishTask", it.localizedMessage ?: it.toString())
        })
    }

    fun getTasks() {
        // Nothing is fetched when logged out, which also ends the retry loop below once the user
        // logs out.
        if (SPStorage.isLogin) {
            MyHttpUtil.getInstance().mApi!!.getTask(
                MyHttpUtil.buildRequestBody()
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    if (it.code == 0) {
                        GlobalField.tasksInfo = it.data.taskInfos
                        GlobalField.lineTasks = it.data.lineTasks
                    } else {
                        Log.e("getTask", it.message)
                    }
                }, {
                    // Only transport errors retry, once a minute for as long as errors continue; a
                    // non-zero code is logged and not retried.
                    launch {
                        Log.e("getTask", it.localizedMessage ?: it.toString())
                        delay(60_000)
                        getTasks()
                    }

                }
            )
        }


    }
}
