/*
 * Drives the recharge screen end to end against the backend. A freshly logged-in user first spends
 * coins on a chapter. The screen then lists three coin skus, and paying for the one already held
 * raises the balance text. Finally the order history screen, opened from the recharge screen's own
 * Intent, must list the earlier chapter spending.
 */
package com.mk.read.center.ui.main.mine.pay

import com.mk.read.center.AccountHost.tap
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.SkuType.INAPP
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.AccountHost.idleUntil
import com.mk.read.center.ui.main.mine.pay.PayTesting.purchase
import com.mk.read.center.ui.main.mine.pay.PayTesting.sku
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Recharge: the backend's coin products sold as Google skus, and the purchase record it opens. */
@RunWith(RobolectricTestRunner::class)
class RechargeActivityTest : WithBackend() {
    companion object {
        /** Before WithBackend's stop. */
        @AfterClass
        @JvmStatic
        fun clearBilling() = PayTesting.clearBilling()
    }

    @Test
    fun boughtCoinsShowInTheBalanceAndTheRecordListsWhatWasSpent() {
        PayTesting.login("coin-buyer")
        // 12 of a new user's 20 coins spent on a chapter, for the record to list
        MyHttpUtil.getInstance().mApi!!.buyCatalogs(
            MyHttpUtil.buildRequestBody(hashMapOf("storyId" to "101", "catalogsID" to "10103"))
        ).toBlocking().first()
        // Three skus fill the list; product_21 is also held unacknowledged under the token
        // tok-coins, so the pay tap has a purchase to report.
        BillingClient.setTestSkuDetails(listOf(sku(21), sku(22), sku(23)))
        BillingClient.setTestPurchases(INAPP, listOf(purchase(21, "tok-coins")))
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        idleUntil { recharge.binding.listView.adapter?.itemCount == 3 }
        // After the tap the balance must read 508: the 8 coins left after the chapter (20 - 12)
        // plus 500 from product_21.
        tap(recharge.binding.nameText)
        idleUntil { recharge.binding.moneyText.text.toString() == "508" }

        tap(recharge.binding.subtitleText)
        // The history screen is built from the Intent the recharge activity actually started, so
        // it gets the extras that the subtitleText tap sent.
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java, shadowOf(recharge).nextStartedActivity).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.rv_orderHistory)
        idleUntil { rows.adapter?.itemCount == 1 }
        // Measuring and laying out the RecyclerView makes it create its row views; without this,
        // getChildAt(0) would have no child to read.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        val row = rows.getChildAt(0) as ViewGroup
        // Every child of the row is cast to TextView, so a row holding any other kind of view
        // fails here.
        val texts = (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
        assertTrue(texts.toString(), texts.any { it.startsWith("第三章") } && "12书币" in texts)
    }
}
