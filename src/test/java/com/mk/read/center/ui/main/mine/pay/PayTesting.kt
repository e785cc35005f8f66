/*
 * Helpers the payment tests share. They log in a backend user the way the login screens do, and
 * build SkuDetails and Purchase objects from their JSON. They also read what a freshly built
 * billing client lists as held, and empty the test skus and purchases set on BillingClient itself.
 * Tests call login first, because the screens and the backend calls read the user from SPStorage.
 * They set skus and purchases before starting an activity, and call clearBilling afterwards so
 * those lists do not carry into later tests.
 */
package com.mk.read.center.ui.main.mine.pay

import android.os.Looper
import android.provider.Settings
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The host's part for the payment tests, and the Play account a test sets up. */
object PayTesting {
    /** Logs in at the backend as the login screens do, and keeps the user as they do. */
    fun login(openId: String) {
        // a device answers the android_id the app reads from Settings.System
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Blocks on the first emission of the Rx call, so the user is stored before login returns;
        // mApi!! throws if the API is not built yet.
        val res = MyHttpUtil.getInstance().mApi!!.loginByOpenid(
            MyHttpUtil.buildRequestBody(hashMapOf("openID" to openId, "userChannel" to "GOOGLE"))
        ).toBlocking().first()
        // A non-zero code fails the test at once, with the backend's code and message, instead of
        // leaving later steps without a user.
        check(res.code == 0) { "login: ${res.code} ${res.message}" }
        SPStorage.user = res.data
        SPStorage.isLogin = true
    }

    /** Lets the answers of calls that change nothing the test can wait for come in. */
    fun settle() = repeat(20) {
        // Each of the 20 rounds runs main-looper tasks due within 50 ms of fake time, then sleeps
        // 20 ms of real time so background threads can post their answers: about 1 s of fake time
        // and 0.4 s of real time in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /**
     * Only the id and type vary, so sku(21) gives productId product_21; the $ in $4.99 stays
     * literal because a digit cannot start a Kotlin template name.
     */
    fun sku(id: Int, type: String = BillingClient.SkuType.INAPP) = SkuDetails(
        """{"productId":"product_$id","type":"$type","price":"$4.99","price_currency_code":"USD","title":"P$id (Read Center)"}"""
    )

    /**
     * purchaseState 0 with an empty signature; acknowledged defaults to false, the state that
     * restore re-sends.
     */
    fun purchase(id: Int, token: String, acknowledged: Boolean = false) = Purchase(
        """{"productId":"product_$id","purchaseToken":"$token","purchaseState":0,"acknowledged":$acknowledged}""", ""
    )

    /** What the Play account holds of [type], as a connected client lists it. */
    fun held(type: String = BillingClient.SkuType.INAPP): List<Purchase> =
        BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener { _, _ -> }.enablePendingPurchases().build()
            .apply {
                // Both setup callbacks are ignored, and queryPurchases runs right after
                // startConnection without waiting for onBillingSetupFinished.
                startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(r: BillingResult) {}
                    override fun onBillingServiceDisconnected() {}
                })
            }.queryPurchases(type).purchasesList!!

    fun clearBilling() {
        BillingClient.setTestSkuDetails(emptyList())
        BillingClient.setTestPurchases(BillingClient.SkuType.INAPP, emptyList())
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, emptyList())
    }
}
