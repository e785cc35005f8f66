/*
 * Stores payment records, finding them by purchase token or listing them by ascending updateTime.
 */
package com.mk.read.center.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mk.read.center.models.PayRecord

@Dao
interface PayRecordDao {
    /**
     * Uses the default abort strategy, so a duplicate key throws rather than overwriting.
     */
    @Insert
    fun add(record: PayRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun update(record: PayRecord)

    @Query("select * from pay_record where purchaseToken = :purchaseToken")
    fun findByPurchaseToken(purchaseToken:String): PayRecord?

    @Query("select * from pay_record order by updateTime asc")
    fun findAll(): List<PayRecord>?
}
