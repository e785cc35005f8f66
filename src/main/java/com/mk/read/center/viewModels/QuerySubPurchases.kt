/*
 * Returns the owned subscription purchases, or null without a billing client.
 */
package com.mk.read.center.viewModels

import com.android.billingclient.api.BillingClient

suspend fun PayViewModel.querySubPurchases() = billingClient?.queryPurchases(BillingClient.SkuType.SUBS)?.purchasesList
