/*
 * Process-wide holder for the latest task and line task lists; @Volatile makes a newly assigned
 * list visible to all threads at once.
 */
package com.mk.read.center.common

import com.mk.read.center.models.LineTask
import com.mk.read.center.models.TaskInfo

object GlobalField {
    @Volatile
    var tasksInfo: List<TaskInfo> = ArrayList<TaskInfo>()

    @Volatile
    var lineTasks: List<LineTask> = ArrayList<LineTask>()
}
