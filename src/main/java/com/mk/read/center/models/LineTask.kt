/*
 * Plain Serializable holder of a stepped task and its steps; subsets starts as an empty list.
 */
package com.mk.read.center.models

import java.io.Serializable

/**
 * A task done in steps: type "week_sign" (one step a day) or "redtime" (reading-time steps).
 */
class LineTask : Serializable {
    var id: Int = 0
    var taskName: String? = null
    var type: String? = null
    var subsets: List<Subset> = ArrayList()

    /**
     * One step. finishTime is epoch milliseconds, null until finished; nextTaskTime is the reading
     * minutes a "redtime" step needs.
     */
    class Subset : Serializable {
        var id: Int = 0
        var subsetName: String? = null
        var securities: Int = 0
        var finish: Boolean = false
        // Nullable and boxed, so an unfinished step is told apart from one finished at time 0.
        var finishTime: Long? = null
        var nextTaskTime: Int = 0
    }
}
