package com.mk.read.center.viewModels

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails

/**
 * Sub查询
 */
suspend fun querySubSkuDetails(
    model: PayViewModel,
    params:SkuDetailsParams.Builder
) : SkuDetailsResult? {
    // Null when billingClient is null; builds from the builder as it stands now.
    return model.billingClient?.querySkuDetails(
        params.build()
    )
}
