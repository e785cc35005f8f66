package com.mk.read.center.viewModels

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails
import kotlin.jvm.internal.Ref

/**
 * Sub查询
 */
suspend fun querySubSkuDetails(
    model: PayViewModel,
    params:Ref.ObjectRef<SkuDetailsParams.Builder>
) : SkuDetailsResult? {
    // Null when billingClient is null; builds from whatever builder the ref holds now.
    return model.billingClient?.querySkuDetails(
        params.element.build()
    )
}
