/*
 * Holds a purchase record: its token, product id, user, and a success flag.
 */
package com.mk.read.center.models

data class PayRecord(
        var id: Int?=null,
        var isSuccess: Int = 0,
        var userId: String? = null,
        var purchaseToken: String? = null,
        var productId: String? = null,
)
