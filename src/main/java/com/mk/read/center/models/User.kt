/*
 * A serializable user record with account, VIP and coupon fields. Its computed getters run again
 * on every read. Two of them turn the VIP expiry timestamps into yyyy-MM-dd text, and one sums the
 * value left in usable coupons.
 */
package com.mk.read.center.models

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class User : Serializable{
    var id: Int = 0
    var language: Int = 0
    var sex: Int = 0
    var avatar: String=""
    var deviceId = ""

    var email = ""
    var money  = "0"
    var nickname = ""
    var passWord  = ""
    var phone = ""
    var userName = ""
    var vipTime: Long? = 0
    var securities: List<Coupon>? = ArrayList()
    var token: String = "0"
    var createdAt: Long? = 0
    var vip: Boolean? = false
    var svip: Boolean? = false
    var svipTime: Long? = 0

    /**
     * Gives "" when svipTime is null or not positive, so 0 shows blank rather than 1970-01-01. Any
     * other value is read as epoch milliseconds.
     */
    val sVipTimeFormatStr get() :String {
        val vipTime  = this.svipTime
        if (vipTime == null){
            return ""
        }
        if (vipTime <= 0){
            return ""
        }

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val data = Date(vipTime)
        return format.format(data)
    }

    /**
     * Uses the same rules as sVipTimeFormatStr, applied to vipTime.
     */
    val vipTimeFormatStr get() :String {
        val vipTime  = this.vipTime
        if (vipTime == null){
            return ""
        }
        if (vipTime <= 0){
            return ""
        }

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val data = Date(vipTime)
        return format.format(data)
    }
    /**
     * A null list gives 0, and used or expired coupons are skipped. For example, an unused coupon
     * with surplus 5 and a used one with surplus 3 give 5.
     */
    val validatedCouponsAmount: Int get() {
        var amount = 0
        if (securities != null) {
            for (coupon in securities!!) {
                if (coupon.isused || coupon.isExpire) {
                    continue
                }
                amount += coupon.surplus
            }
        }
        return amount
    }
}
