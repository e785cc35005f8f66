/*
 * Queries Play Billing product details for one list of product ids twice, first as subscriptions
 * and then as in-app items. Each query runs on the IO dispatcher, one after the other. The two
 * results are merged and handed to handleSkuDetailsResult on the main thread.
 */
package com.mk.read.center.viewModels

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询商品详情
 */
class PayViewModelQuerySkuDetails(private val model: PayViewModel, private val productIds: List<String>) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            showSkuLoading(model)
        }
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(productIds).setType(BillingClient.SkuType.SUBS)
        // 订阅商品数据
        val subRes: SkuDetailsResult? = withContext(Dispatchers.IO) {
            querySubSkuDetails(model, params)
        }
        // Reuses the same builder with only the type switched, so the same ids are queried as
        // in-app items. withContext suspends until the subscription query returns, so that query
        // finishes before this change.
        params.setSkusList(productIds).setType(BillingClient.SkuType.INAPP)
        // 外购部分
        val inAppRes: SkuDetailsResult? = withContext(Dispatchers.IO) {
            queryInAppSkuDetails(model, params)
        }
        // 使用集合 合并到一起来显示
        val result = ArrayList<SkuDetails>()
        // A null result or list adds nothing, so the handler still gets a list, possibly empty.
        // Subscriptions are always listed before in-app items.
        subRes?.skuDetailsList?.let { result.addAll(it) }
        inAppRes?.skuDetailsList?.let { result.addAll(it) }
        withContext(Dispatchers.Main) {
            handleSkuDetailsResult(model, result)
        }
    }

}
