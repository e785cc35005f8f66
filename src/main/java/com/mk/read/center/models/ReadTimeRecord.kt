/*
 * Records how many seconds a user read, stamped with a record time; id stays null until set.
 */
package com.mk.read.center.models

class ReadTimeRecord(recordTime: Long,readSeconds:Long,userId: Int?=null) {
    var id: Int? = null
    var userId: Int? = null
    var recordTime: Long? = null
    var readSeconds:Long?=null

    init {
        this.userId = userId
        this.recordTime = recordTime
        this.readSeconds = readSeconds
    }
}
