/*
 * Both lists start empty, so a response missing either one still gives an empty list.
 */
package com.mk.read.center.models

import java.io.Serializable

/**
 * The welfare tasks of the current user: daily action tasks and stepped line tasks.
 */
class GetTaskRes : Serializable {
    var taskInfos: List<TaskInfo> = ArrayList()
    var lineTasks: List<LineTask> = ArrayList()
}
