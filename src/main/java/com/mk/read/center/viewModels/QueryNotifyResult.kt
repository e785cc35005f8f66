/*
 * Finds purchases that are bought but not yet acknowledged and, for a logged-in user, passes each
 * one to acknowledgeResult in turn. The in-app and subscription queries run one after the other,
 * and any non-empty results are merged into one list. Each acknowledgement's callback clears a
 * flag, and the loop checks that flag every 200 ms, so the next purchase starts only after the
 * previous callback has fired.
 */
package com.mk.read.center.viewModels

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mk.read.center.common.SPStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 查询通知，如果丢单满足account的丢单，触发补
 */
suspend fun CoroutineScope.queryNotifyResult(model: PayViewModel){
    val inAppPurchaseResult = withContext(this.coroutineContext){
        model.queryInAppPurchases()
    }
    val subPurchaseResult = withContext(this.coroutineContext){
        model.querySubPurchases()
    }

    val list = arrayListOf<Purchase>()
    if (!inAppPurchaseResult.isNullOrEmpty()) list.addAll(inAppPurchaseResult)
    if (!subPurchaseResult.isNullOrEmpty()) list.addAll(subPurchaseResult)

    val pendingPurchaseList = arrayListOf<Purchase>()
    for (purchase in list) {
        // 已购买但尚未确认
        if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged){
            pendingPurchaseList.add(purchase)
        }
    }
    // Loading is dismissed here only when nothing is pending.
    if(pendingPurchaseList.isEmpty()) model.dismissLoading()
    for (purchase in pendingPurchaseList){
        //允许补补单上传
        if (SPStorage.isLogin && SPStorage.user.id>0) {
            val type = object : TypeToken<Map<String, Any>>() {}.type
            val accountInfoMap = Gson().fromJson<Map<String, Any>>(purchase.originalJson, type)
            var waitResultChain = true
            //等待结果
            model.acknowledgeResult(
                purchase.purchaseToken, accountInfoMap["productId"].toString(), SPStorage.user.id.toString()
            ) { waitResultChain = false }
            //等待上一次确认绑定
            while (waitResultChain) delay(200)
        }
    }
}
