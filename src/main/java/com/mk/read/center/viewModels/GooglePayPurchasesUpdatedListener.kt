/*
 * Receives Play Billing purchase updates and routes each response code to PayViewModel. Successful
 * or already-owned purchases are acknowledged in coroutines launched on the view model, while
 * cancellations and errors dismiss the loading indicator and report an analytics event built from
 * the matching SKU details. The view model's curPaidGoogleProductId must be set before the
 * purchase flow starts, except in the already-owned branch, which reads the product id from each
 * purchase's JSON.
 */
package com.mk.read.center.viewModels

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.gson.Gson
import com.mk.read.center.common.Language
import com.mk.read.center.common.SPStorage
import com.mk.read.center.utils.AppEventReportUtil
import com.belrimex.library.utils.toast

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.launch

class GooglePayPurchasesUpdatedListener(private val payViewModel: PayViewModel): PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                payViewModel.showLoading("正在查询支付结果..")
                // Only PURCHASED entries are acknowledged, so pending purchases are left
                // untouched; a null list does nothing beyond showing the loading text.
                purchases?.let { it ->
                    //查询订单结果
                    it.filter { purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
                        .apply {
                            forEach { purchase ->
                                payViewModel.launch {
                                    // Each purchase gets its own coroutine on the view model,
                                    // paired with the product the user last started buying and the
                                    // stored user id.
                                    payViewModel.acknowledgeResult(purchase.purchaseToken, payViewModel.curPaidGoogleProductId, SPStorage.user.id.toString())
                                }
                            }
                        }
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                toast(if(SPStorage.language == Language.Simple.type) "检查到存在未消耗的订单,正在消耗..." else "檢查到存在未消耗的訂單,正在消耗...")
                payViewModel.showLoading("正在消耗..")
                payViewModel.billingClient?.apply {
                    // Reads the owned in-app purchases from the client; if the client or the list
                    // is null, this branch does nothing after the toast.
                    queryPurchases(BillingClient.SkuType.INAPP)?.purchasesList?.apply {
                        forEach { _ ->
                            forEach { purchase ->
                                payViewModel.launch {
                                    // The product id is parsed from the purchase's originalJson as
                                    // a generic map via SkuMapTypeToken, so it names the owned
                                    // item rather than the last selected product.
                                    payViewModel.acknowledgeResult(
                                        purchase.purchaseToken,
                                        Gson().fromJson<Map<String, Any>>(purchase.originalJson, SkuMapTypeToken().type)["productId"].toString(),
                                        SPStorage.user.id.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                payViewModel.dismissLoading()
                // Looks up the SKU details at the same index that the current product id has in
                // productIds, so both lists must be kept in the same order.
                payViewModel.skuDetails.value?.get(
                    payViewModel.productIds.indexOf(
                        payViewModel.curPaidGoogleProductId
                    )
                )?.let {
                    val dataTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    val map = HashMap<String, String>()
                    map["userId"] = SPStorage.user.id.toString()
                    // Strip the leading currency symbol from the price
                    map["product_price"] = Regex("^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*").replace(it.price, "")
                    map["product_name"] = it.title
                    map["product_id"] = payViewModel.curPaidGoogleProductId
                    map["date"] = dataTime
                    map["af_currency"] = it.priceCurrencyCode
                    // No event is sent when the SKU details list has not been loaded.
                    AppEventReportUtil.reportEvent("user_cancel_purchase", map)
                }
            }
            BillingClient.BillingResponseCode.ERROR -> {
                payViewModel.dismissLoading()
                payViewModel.skuDetails.value?.get(
                    payViewModel.productIds.indexOf(
                        payViewModel.curPaidGoogleProductId
                    )
                )?.let {
                    val dataTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    val map = HashMap<String, String>()
                    map["userId"] = SPStorage.user.id.toString()
                    // Strip the leading currency symbol from the price
                    map["product_price"] = Regex("^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*").replace(it.price, "")
                    map["product_name"] = it.title
                    map["product_id"] = payViewModel.curPaidGoogleProductId
                    map["date"] = dataTime
                    map["af_currency"] = it.priceCurrencyCode
                    // Sends the same payload as the cancel event, under a different event name.
                    AppEventReportUtil.reportEvent("user_purchase_fail", map)
                }
            }
            else -> {
                // Other response codes only clear the loading state and report nothing.
                payViewModel.dismissLoading()
            }
        }
    }
}
