/*
 * Shows the loading message used while product details are fetched.
 */
package com.mk.read.center.viewModels

fun showSkuLoading(model: PayViewModel) {
    model.showLoading("获取商品信息中..")
}
