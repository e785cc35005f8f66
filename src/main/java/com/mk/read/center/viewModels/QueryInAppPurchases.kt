/*
 * Returns the owned in-app purchases, or null without a billing client.
 */
package com.mk.read.center.viewModels

import com.android.billingclient.api.BillingClient

suspend fun PayViewModel.queryInAppPurchases() = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)?.purchasesList
