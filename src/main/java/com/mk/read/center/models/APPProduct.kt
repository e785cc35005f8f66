/*
 * Plain Serializable product holder; getPrice builds the display price from symbol and money each
 * time it is called.
 */
package com.mk.read.center.models

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import java.io.Serializable
import java.util.Locale

/**
 * A product sold through the web payment page (coins or VIP). checked is the list's selection
 * state; Java bindings read it as isChecked().
 */
class APPProduct : Serializable {
    var id: Int = 0
    var productName: String? = null
    var productRemark: String? = null

    /**
     * Price in the currency of symbol, e.g. 4.99.
     */
    var money: Double = 0.0
    /**
     * Defaults to "$"; a null symbol makes getPrice show the amount with no sign.
     */
    var symbol: String? = "$"

    @get:JvmName("isChecked")
    var checked: Boolean = false
    var isValuable: Boolean = false

    /**
     * The symbol and the amount, with the symbol shrunk to 7dp as on the Google price rows.
     */
    fun getPrice(): SpannableString {
        val sign = symbol ?: ""
        // Locale.US keeps the decimal point a dot with two places. For example, symbol "$" and
        // money 4.5 give "$4.50", with the span over "$" alone.
        val spannable = SpannableString(sign + String.format(Locale.US, "%.2f", money))
        spannable.setSpan(AbsoluteSizeSpan(7, true), 0, sign.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
