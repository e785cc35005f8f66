/*
 * String tags naming app-wide events, such as login and user refresh completion, bookshelf
 * refresh, night mode switch and tab switch, so posting and listening code share one spelling,
 * plus the FileProvider authority.
 */
package com.mk.read.center.common

//Event注册标志
const val OnUserLoginComplete_EventTag: String = "OnUserLoginComplete"
const val OnUserRefreshComplete_EventTag: String = "OnUserRefreshComplete"
const val OnJumpPaymentPage_EventTag: String = "JumpPaymentPage"
const val OnNightModel_Switch_EventTag: String = "OnNightModel_Switch"
const val OnRefreshBookShelf_EventTag: String = "refreshBookShelf"
const val FirstRecommendBook_EventTag: String = "FirstRecommendBook"
const val onRefresh_welfare_EventTag: String = "onRefresh_welfare"
const val onBookRefreshed_EventTag: String = "onBookRefreshed"
const val BookDetail_refresh_EventTag: String = "bookDetail_refresh"
const val SwitchTab_EventTag: String = "SwitchTab"
const val FreeBooksTimeout_EventTag: String = "FreeBooksTimeout"


/**
 * Must match the authority declared for the FileProvider in the manifest, or
 * FileProvider.getUriForFile fails for this authority.
 */
const val FileProviderId: String = "com.mk.read.center.FileProvider"//FileProvider
