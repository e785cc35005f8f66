/*
 * Small Context and value extensions: clipboard copy, timestamp and duration formatting, share and
 * store intents, opening a Facebook chat, and assigning row alignment to IndexStory items. Each
 * stands alone and keeps no state between calls.
 */
package com.mk.read.center.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import com.mk.read.center.R
import com.mk.read.center.models.IndexStory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun Context.copyTextToClipBoard(needCopyText: String, label: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clipData = ClipData.newPlainText(label, needCopyText)
    clipboard?.setPrimaryClip(clipData)
}

/**
 * Treats the receiver as milliseconds since the epoch and formats it in the device's default time
 * zone.
 */
fun Long.formatDate(): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().apply {
        time = this@formatDate
    })
}

/**
 * Pads minutes and seconds to two digits but leaves hours unpadded: 5 gives "00:00:05", 75 gives
 * "00:01:15" and 3725 gives "1:02:05".
 */
fun getHHMMSS(second: Long): String {
    val HOUR_SECOND: Long = 3600L //一小时等于多少秒
    val MINUTE_SECOND: Long = 60L //一分钟等于多少秒

    return when {
        second < MINUTE_SECOND -> {
            (if (second < 10) {
                "00:00:0"
            } else {
                "00:00:"
            }).plus("$second")
        }
        second >= HOUR_SECOND -> {
            val hour: Long = second / HOUR_SECOND
            val minute: Long = (second % HOUR_SECOND) / MINUTE_SECOND
            val secondWord: Long = second % MINUTE_SECOND
            ("$hour:") + if (minute < 10) {
                "0"
            } else {
                ""
            } + "$minute:" + if (secondWord < 10) {
                "0"
            } else {
                ""
            } + "$secondWord"
        }
        else -> {
            val minute: Long = second / MINUTE_SECOND
            val secondWord: Long = second % MINUTE_SECOND
            ("00:") + if (minute < 10) {
                "0"
            } else {
                ""
            } + "$minute:" + if (secondWord < 10) {
                "0"
            } else {
                ""
            } + "$secondWord"
        }
    }

}

val hour: Int get() {
    val toDay = Calendar.getInstance()
    return toDay.get(Calendar.HOUR_OF_DAY)
}

/**
 * Returns a chooser around a plain-text send intent holding the app name and its store link; the
 * chooser title puts a Chinese word for share before the app name.
 */
fun getShareAppIntent(context: Context): Intent {
    val shareText =
        "${
            context.getString(R.string.app_name)
        }：https://play.google.com/store/apps/details?id=com.mk.read.center"
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, shareText)
    }
    val shareAppText = "分享${context.getString(R.string.app_name)}"
    return Intent.createChooser(shareIntent, shareAppText)
}

/**
 * Opens this app's own store listing, limited to marketPkg when one is given; NEW_TASK allows
 * starting from a non-activity context, and any failure is printed and ignored.
 */
fun Context.launchAppDetail(marketPkg: String?) {
    try {
        if (TextUtils.isEmpty(packageName)) return
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.openFacebookMessagerChat() {
    try {
        // Throws when the Facebook app is not installed, which sends control to the web fallback
        // below.
        packageManager.getPackageInfo("com.facebook.katana", 0)
        val mFacebookIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("fb://messaging/YOUR_PAGE_ID")
        )
        startActivity(mFacebookIntent)
    } catch (ex: Exception) {
        val mFacebookIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.facebook.com/examplepage")
        )
        startActivity(mFacebookIntent)
    }
}


/**
 * Sets each item's gravity by its column in rows of span items: first START, last END, the rest
 * CENTER_HORIZONTAL. With span 3, five items get START, CENTER_HORIZONTAL, END, START,
 * CENTER_HORIZONTAL. The items themselves are changed and returned in a new list in the same
 * order; span 1 gives START throughout and span 0 makes the modulo throw.
 */
fun Collection<IndexStory>.setBetweenSpace(span: Int): Collection<IndexStory> {
    val result = ArrayList<IndexStory>(size)
    var i = 0
    var count = 0
    for (s in this) {
        i += 1
        if ((i - 1) < 0) {
            throw ArithmeticException("Index overflow has happened.")
        }
        if ((i - 1) % span == 0) {
            count = 0
        }
        s.gravity =
            if (count == 0) Gravity.START else if (count == span - 1) Gravity.END else Gravity.CENTER_HORIZONTAL
        count += 1
        result.add(s)
    }
    return result
}

fun Context.shareImage(title: String, uri: Uri) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri)
    }
    startActivity(Intent.createChooser(shareIntent, title))
}
