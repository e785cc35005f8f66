/*
 * Tests the VIP price screen in its Google billing mode. Buying a listed sku must make the user
 * VIP and acknowledge the purchase, an empty store must grant nothing, and restore must re-send
 * unacknowledged purchases to the backend. Each test logs in its own user and sets the billing
 * lists before opening the screen through openVipPrices. It then waits on SPStorage's user, and
 * billing is cleared after every test.
 */
package com.mk.read.center.ui.main.mine.pay

import com.mk.read.center.AccountHost.tap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.SkuType.INAPP
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.SPStorage
import com.mk.read.center.ui.main.mine.pay.PayTesting.held
import com.mk.read.center.AccountHost.idleUntil
import com.mk.read.center.ui.main.mine.pay.PayTesting.purchase
import com.mk.read.center.ui.main.mine.pay.PayTesting.sku
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** VIP prices with Google billing (data.json's pay mode 0), against the billing and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class VipPricesActivityTest : WithBackend() {
    /**
     * Clearing after each test keeps one test's held purchases out of the next one, since the
     * lists live on BillingClient itself.
     */
    @After
    fun tearDown() = PayTesting.clearBilling()

    /** Opens the screen once the store offers both VIP skus, and waits for them to be listed. */
    private fun openVipPrices(): VipPricesActivity {
        BillingClient.setTestSkuDetails(listOf(sku(11), sku(12)))
        val activity = Robolectric.buildActivity(VipPricesActivity::class.java).setup().get()
        // Waits until the adapter holds both skus, so the later taps land on a filled list.
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv_prices).adapter?.itemCount == 2 }
        return activity
    }

    @Test
    fun boughtVipIsAcknowledgedAndItsOrderFinished() {
        PayTesting.login("vip-buyer")
        // product_11 is held unacknowledged, so after the pay tap the screen has a purchase to
        // report and acknowledge.
        BillingClient.setTestPurchases(INAPP, listOf(purchase(11, "tok-vip")))
        tap(openVipPrices().findViewById<View>(R.id.tv_pay))
        idleUntil { SPStorage.user.vip == true }
        // held() reads the account afresh; single() also fails if the flow added or dropped a
        // purchase.
        assertTrue(held().single().isAcknowledged)
    }

    @Test
    fun unpaidStoreGrantsNoVip() {
        PayTesting.login("vip-window-shopper")
        tap(openVipPrices().findViewById<View>(R.id.tv_pay))
        // There is no state change to wait for here, so settle gives pending answers time to
        // arrive before the check that vip stayed unset.
        PayTesting.settle()
        // Written as == true, so a null vip also counts as no VIP.
        assertFalse(SPStorage.user.vip == true)
    }

    /**
     * Restore: what Play holds unacknowledged is re-sent under the product id of its own JSON, a
     * sku this screen does not list (coins) too; what is acknowledged is not.
     */
    @Test
    fun restoreResendsUnacknowledgedPurchases() {
        PayTesting.login("vip-restorer")
        // product_12 and product_21 are unacknowledged and must be re-sent; product_13 is
        // acknowledged and must not be.
        BillingClient.setTestPurchases(INAPP, listOf(purchase(12, "tok-lost"), purchase(21, "tok-coins"), purchase(13, "tok-done", acknowledged = true)))
        tap(openVipPrices().findViewById<View>(R.id.tv_btn_query))
        // 520 is a new user's 20 coins plus 500 from product_21, which shows the coin purchase was
        // re-sent although the screen lists only products 11 and 12.
        idleUntil { SPStorage.user.money == "520" }
        // product_12 is the 90-day card
        assertTrue(SPStorage.user.vipTime!! > System.currentTimeMillis() + 60L * 86_400_000)
        assertFalse(SPStorage.user.svip == true)
    }
}
