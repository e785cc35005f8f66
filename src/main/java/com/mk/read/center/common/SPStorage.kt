/*
 * Holds the app's persisted settings as properties backed by Preference delegates, each bound to a
 * key with a fixed default. Several keys embed banben. Changing that number makes those settings
 * start again from their defaults, while unversioned ones such as language and fontSize carry
 * over. MyHttpUtil reads user, userFrom and language from here.
 */
package com.mk.read.center.common

import com.mk.read.center.models.ChannelRes
import com.mk.read.center.models.User
import com.mk.read.center.widgets.readerWidget.ReaderBgStyle
import com.belrimex.library.utils.Preference

@Suppress("CanBeParameter", "unused")
object SPStorage {

    /**
     * Key strings are built once when the object initialises, so reassigning banben at runtime
     * does not move existing delegates to new keys.
     */
    var banben = 1005
    // 是否首次启动
    var isFirstLaunch by Preference(key = "isFirstLaunch", defaultValue = true)

    // 是否登录
    var isLogin by Preference(key = "isLogin_v$banben", defaultValue = false)

    // 阅读背景颜色
    var readBgStyle by Preference(key = "readColor_v$banben", defaultValue = ReaderBgStyle.Gray.type)

    // 阅读字体大小
    var fontSize by Preference(key = "fontSize", defaultValue = FontSize.Standard.size.toInt())

    // 性别
    var sex by Preference(key = "sex", defaultValue = Sex.Girl.type)


    // 语言
    var language by Preference(key = "language", defaultValue = Language.Complex.type)

    // user
    var user by Preference(key = "user_v$banben", defaultValue = User())

    // 首页接口缓存 性别女0
    var indexResCache_sex0 by Preference(
        key = "indexResCache_sex0_女_v$banben",
        defaultValue = ChannelRes().apply {
            // The default cache has the section's sex and empty lists, so a first read before
            // anything is stored gives empty sections rather than nulls.
            this.sex = 0
            this.banner = ArrayList()
            this.hot = ArrayList()
            this.likeTop = ArrayList()
            this.recommend = ArrayList()
            this.searchPush = ArrayList()
            this.searchPushChar = ArrayList()
            this.searchTop = ArrayList()
        }
    )

    // 首页接口缓存 性别男1
    var indexResCache_sex1 by Preference(
        key = "indexResCache_sex1_男_v$banben",
        defaultValue = ChannelRes().apply {
            // Same empty default as above, for sex 1.
            this.sex = 1
            this.banner = ArrayList()
            this.hot = ArrayList()
            this.likeTop = ArrayList()
            this.recommend = ArrayList()
            this.searchPush = ArrayList()
            this.searchPushChar = ArrayList()
            this.searchTop = ArrayList()
        }
    )

    // 章节自动购买
    var isEnableAutoBuy by Preference(key = "isEnableAutoBuy$banben", defaultValue = false)

    // 作品搜索记录
    var searchKeyWorkHistory by Preference(key = "searchKeyWorkHistory$banben", defaultValue = "")

    // 翻页方式
    var pageTurnStyle by Preference(
        key = "pageTurnStyle",
        defaultValue = 0
    )

    // 夜间模式
    var isNight by Preference(key = "isNight", defaultValue = false)

    // 用户来源
    var userFrom by Preference(key = "userFrom", defaultValue = 0)

    // 四格展示时间
    var quarterGridTime by Preference(key = "quarterGridTime", defaultValue = -1)
}
