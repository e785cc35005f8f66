/*
 * Reports success or failure by whether any SkuDetails came back, then publishes the list and
 * clears loading.
 */
package com.mk.read.center.viewModels

import android.util.Log
import com.android.billingclient.api.SkuDetails

/**
 * 更新 skuDetails 和清除loading
 */
fun handleSkuDetailsResult(
    model: PayViewModel,
    result: ArrayList<SkuDetails>
){
    if (result.isNotEmpty()) {
        model.onDone()
    } else {
        model.onFailed()
    }
    Log.i("谷歌支付","xxxx$result")
    // An empty list is still published.
    model.skuDetails.value = result
    model.dismissLoading()
}
