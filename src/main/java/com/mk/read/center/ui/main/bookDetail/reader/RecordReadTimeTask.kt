/*
 * Runs once per timer tick to add one second to today's reading-time record for the logged-in
 * user. The record is cached in the task, loaded from the database or created on first use, then
 * shown in the tools panel and written back. Each tick it also checks the read-time line tasks,
 * pausing through the activity's isPauseTimer flag while a task is being finished. It cancels the
 * timer when a read-time task has no unfinished steps left.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import com.mk.read.center.common.GlobalField
import com.mk.read.center.common.SPStorage
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.helper.AppWelfareTaskHelper
import com.mk.read.center.models.ReadTimeRecord
import com.mk.read.center.utils.getHHMMSS
import java.util.Calendar
import java.util.Date
import java.util.TimerTask

/**
 * @param readTimeRecord 当天的阅读时长记录，为空时从数据库读取
 * @param now            查询当天阅读记录所用的时间
 */
internal class RecordReadTimeTask(
    private val activity: ReadActivity,
    private var readTimeRecord: ReadTimeRecord?,
    private val now: Calendar,
) : TimerTask() {

    override fun run() {
        // A paused or logged-out session counts nothing, and the cached record stays as it is.
        if (activity.isPauseTimer) {
            return
        }
        if (!SPStorage.isLogin) {
            return
        }
        if (readTimeRecord == null) {
            //数据库读取
            readTimeRecord = AppDatabase.getInstance(activity)
                .readTimeRecordDao()
                .findTodayReadTimeRecord(now.time.time / 1000, SPStorage.user.id)
        }
        //没有 插入数据库
        if (readTimeRecord == null) {
            // No record exists for today yet, so one is stored starting at zero seconds, and read
            // back for the id the later updates match on.
            AppDatabase.getInstance(activity)
                .readTimeRecordDao()
                .add(ReadTimeRecord(Date().time / 1000, 0L, SPStorage.user.id))
            readTimeRecord = AppDatabase.getInstance(activity)
                .readTimeRecordDao()
                .findTodayReadTimeRecord(now.time.time / 1000, SPStorage.user.id)
        }
        // 加1秒 更新UI 数据库
        readTimeRecord!!.readSeconds = readTimeRecord!!.readSeconds!! + 1L
        // Each tick persists the new total, so an interrupted session loses at most the current
        // second.
        activity.readerViewToolsFragment?.binding?.setTitle(getHHMMSS(readTimeRecord!!.readSeconds!!))
        AppDatabase.getInstance(activity)
            .readTimeRecordDao()
            .update(readTimeRecord!!)

        val lineTasks = GlobalField.lineTasks
        lineTasks.forEach {
            // Only tasks of type "redtime" are checked, and only their first unfinished step is
            // compared.
            if (it.type == "redtime") {
                val subsets =
                    it.subsets.filter {
                        it.finish == false
                    }
                if (subsets.isNotEmpty()) {
                    // The step's nextTaskTime is in minutes, so a value of 5 is met once
                    // readSeconds reaches 300.
                    val first = subsets.first()
                    //判断是否符合条件
                    if (readTimeRecord!!.readSeconds!! >= (60 * first.nextTaskTime)) {
                        //操作任务
                        AppWelfareTaskHelper.finishLineTask(first.id.toString(), it.id.toString()) {
                            // Success clears the pause so counting resumes, while failure leaves
                            // the timer paused.
                            if (it) {
                                activity.isPauseTimer = false
                            } else {
                                activity.isPauseTimer = true
                            }
                        }
                        activity.isPauseTimer = true
                    }
                } else {
                    //任务已完成
                    activity.recordReadTimeTimer.cancel()
                    // Once a read-time task has no unfinished steps, the timer is cancelled and
                    // any remaining tasks are not checked on this tick.
                    return
                }
            }
        }
    }
}
