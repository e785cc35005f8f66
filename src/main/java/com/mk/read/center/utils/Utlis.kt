/*
 * Checks connectivity and reformats or compares date strings. The connectivity test looks only at
 * the active network's transport type, not at whether it reaches the internet. The date helpers
 * build a new SimpleDateFormat per call and return the input unchanged, or false, when parsing
 * fails.
 */
package com.mk.read.center.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object Utlis {

    fun isNetworkConnected(context: Context): Boolean {
        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // activeNetwork and capabilities need API 23; older devices fall back to NetworkInfo,
        // which counts only Wi-Fi and mobile, not Ethernet.
        if (Build.VERSION.SDK_INT >= 23) {
            val network: Network = manager.activeNetwork ?: return false
            val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(network)

            capabilities?.let {
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                ) {
                    return true
                }
            }
        } else {
            val networkInfo: NetworkInfo? = manager.activeNetworkInfo
            networkInfo?.let {
                if (it.type == ConnectivityManager.TYPE_WIFI || it.type == ConnectivityManager.TYPE_MOBILE) {
                    return true
                }
            }
        }
        return false
    } //type：0为年月日，1为时分秒，其他返回原字符串

    /**
     * Month, day, minute and second are zero-padded but the hour is not: a parsed 9:05:07 gives
     * "9:05:07" for type 1, and month 3, day 5 gives year-03-05 for type 0.
     */
    fun minutesSeconds(dateString: String?, type: Int = 0): String? {
        if (dateString == null || dateString.length == 0) return dateString
        @SuppressLint("SimpleDateFormat") val format =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null
        try {
            date = format.parse(dateString)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar[Calendar.YEAR]
            // Calendar months start at 0, hence the +1.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            val second = calendar[Calendar.SECOND]
            if (type == 0) {
                if (month < 10) {
                    return if (day < 10) "$year-0$month-0$day" else "$year-0$month-$day"
                } else {
                    return if (day < 10) "$year-$month-0$day" else "$year-$month-$day"
                }
            }
            if (type == 1) {
                if (minute < 10) {
                    return if (second < 10) "$hour:0$minute:0$second" else "$hour:0$minute:$second"
                } else {
                    return if (second < 10) "$hour:$minute:0$second" else "$hour:$minute:$second"
                }
            }
        } catch (e: Exception) {
            e.message
        }
        return dateString
    }

    /**
     * Both strings are parsed as "yyyy-MM-dd"; parse ignores trailing text, so full timestamps
     * compare by day alone. Null, empty or unparseable input returns false.
     */
    fun theSameDay(dateString1: String?, dateString2: String?): Boolean {
        if (dateString1 == null || dateString1.length == 0 || dateString2 == null || dateString2.length == 0) return false
        @SuppressLint("SimpleDateFormat") val format =
            SimpleDateFormat("yyyy-MM-dd")
        var date1: Date? = null
        var date2: Date? = null
        try {
            date1 = format.parse(dateString1)
            date2 = format.parse(dateString2)
            // The dates are equal only when both parse to the same midnight in the default time
            // zone.
            return date1 == date2
        } catch (e: Exception) {
            e.message
        }
        return false
    }
}
