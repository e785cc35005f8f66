/*
 * Wraps a billing SkuDetails with selection and tag flags. It splits the localized price into a
 * currency symbol and a numeric amount, and rebuilds them as styled text with a smaller symbol.
 */
package com.mk.read.center.models

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.android.billingclient.api.SkuDetails
import java.io.Serializable

class MySkuDetails(var sku: SkuDetails, var isChecked: Boolean = false, var isValuable: Boolean = false, var isEconomic: Boolean = false) :
    Serializable {

    fun getSymbolIcon(): String {
        val price = sku.price
        // Deletes the number, leaving only the symbol; e.g. "$4.99" gives "$".
        val regex = Regex("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])")
        return regex.replace(price, "")
    }

    fun getOprice(): String {
        val price = sku.price
        // Strips every character before the first number; e.g. "$4.99" gives "4.99".
        val regex = Regex("^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*")
        val result = regex.replace(price, "")
        return result
    }

    fun getPrice(): SpannableString {
        val symbole = getSymbolIcon()
        val temp = symbole + getOprice()
        val spannable = SpannableString(temp)
        // The symbol is the prefix of temp, so both indexes are 0, even when the symbol is empty.
        val s1 = temp.indexOf(symbole)
        val s2 = temp.indexOf(symbole)
        // Sets the symbol to 7dp, since the true flag means dip, and leaves the amount at the
        // view's size.
        spannable.setSpan(
            AbsoluteSizeSpan(7, true),
            s1,
            s2+ symbole.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    fun getProductName(): String {
        val title = sku.title
        // Greedy match, so it removes everything from the first "(" to the last ")".
        val regex = Regex("\\(.*\\)")
        val result = regex.replace(title, "")
        return result
    }

}
