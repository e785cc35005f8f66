/*
 * Holds a coupon's counts, channel and expiry. The expiry is kept as a string of epoch
 * milliseconds, which the getters parse to format the date or to test it against now.
 */
package com.mk.read.center.models

import java.io.Serializable
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date

class Coupon (count: Int, overdueTime: String, used: Int, surplus: Int, channel: String) : Serializable {

    var count: Int
    var overdueTime: String
    var used: Int
    var surplus: Int
    var channel: String

    init {
        this.count = count
        this.overdueTime = overdueTime
        this.used = used
        this.surplus = surplus
        this.channel = channel
    }

    fun GetoverdueTime():String{
        // Parses the string with toLong, so a non-numeric value throws NumberFormatException; e.g.
        // a value for noon on 5 March gives "yyyy-MM-dd" text in the device time zone.
        val data = SimpleDateFormat("yyyy-MM-dd").format(overdueTime.toLong())
        return data
    }

    val isExpire: Boolean get() {
        // Counts as expired when the expiry instant is not after now, so an expiry equal to the
        // current moment is already expired.
        return !Timestamp(overdueTime.toLong()).after(Date())
    }

    val isused: Boolean get() {
        // Any non-zero value counts as used.
        return used!=0
    }
}
