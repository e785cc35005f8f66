/*
 * Holds app feature switches returned by the app parameter request.
 */
package com.mk.read.center.base

data class AppParamBase (
    val adSwitch: Boolean, // 广告功能开关
    val shareSwitch: Boolean // 分享功能开关
)
