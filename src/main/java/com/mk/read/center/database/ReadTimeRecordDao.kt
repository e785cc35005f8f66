/*
 * Saves reading-time records and fetches a user's earliest record after a given timestamp.
 */
package com.mk.read.center.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mk.read.center.models.ReadTimeRecord

@Dao
interface ReadTimeRecordDao {

    @Insert
    fun add(record: ReadTimeRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun update(record: ReadTimeRecord)

    /**
     * Rows whose nowtime equals the bound are excluded, and null comes back when none match.
     */
    @Query("select * from read_time_record where nowtime > :nowTime and userId = :userId order by nowTime asc limit 0,1")
    fun findTodayReadTimeRecord(nowTime:Long,userId:Int): ReadTimeRecord?
}
