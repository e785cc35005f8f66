/*
 * Builds locale-adjusted contexts and reads the device ID and the app version name. Language 0
 * selects Simplified Chinese and any other value Traditional Chinese; the private overload sets
 * that locale on the configuration and returns a context created from it, which callers must use
 * to see the new language.
 */
package com.mk.read.center.utils

import android.content.Context
import android.os.LocaleList
import android.provider.Settings
import java.util.Locale

object AndroidUtils {

    @Suppress("DEPRECATION")
    fun switchLanguage(context: Context, language: Int): Context {
        val locale = if (language == 0) {
            Locale.SIMPLIFIED_CHINESE
        } else {
            Locale.TRADITIONAL_CHINESE
        }
        return switchLanguage(context, locale)
    }

    private fun switchLanguage(context: Context, locale: Locale): Context {
        //这个res对象是用于更改APP的对象，会影响到整个APP的语言显示
        val res = context.resources
        //获取配置对象（里面有很多东西），也是能够设置语言对象
        val conf = res.configuration
        conf.setLocale(locale)
        conf.setLocales(LocaleList(locale))
        return context.createConfigurationContext(conf)
    }

    /**
     * @param context   上下文
     * @return DeviceId
     */
    fun getDeviceId(context: Context): String {
        return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getVersion(context: Context?): String {
        return try {
            // A null context throws here and is caught below, so the method returns the fallback
            // message instead of crashing.
            val manager = context!!.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            info.versionName

        } catch (e: Exception) {
            e.printStackTrace()
            "无法获取到版本号"
        }
    }
}
