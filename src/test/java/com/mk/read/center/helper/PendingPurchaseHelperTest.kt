/*
 * Runs purchase recovery as MainActivity starts it, with PayTesting giving the billing client its
 * test products and purchases. The outcome is read from the backend balance and from the PayRecord
 * table, where isSuccess 1 means the backend confirmed that purchase token. startMain lets
 * WorkManager run and waits until Main has bound PendingPurchaseHelper's payViewModel. tearDown
 * clears the billing state so one test's purchases do not reach the next. Database reads and
 * blocking worker calls go through offMain.
 */
package com.mk.read.center.helper

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.SkuType.INAPP
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import com.mk.read.center.AccountHost.tap
import com.mk.read.center.WithBackend
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.ui.main.MainActivity
import com.mk.read.center.ui.main.mine.pay.PayTesting
import com.mk.read.center.ui.main.mine.pay.PayTesting.held
import com.mk.read.center.AccountHost.idleUntil
import com.mk.read.center.ui.main.mine.pay.PayTesting.purchase
import com.mk.read.center.ui.main.mine.pay.PayTesting.sku
import com.mk.read.center.ui.main.mine.pay.RechargeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * What Main starts for purchases left unfinished: PendingPurchaseHelper's PayPurchaseWork, run by
 * WorkManager, and PurchaseConsumeHelper's ConsumeProductWork, driven through the call its worker
 * makes.
 */
@RunWith(RobolectricTestRunner::class)
class PendingPurchaseHelperTest : WithBackend() {
    /**
     * Taken from the same AppDatabase singleton the helpers write their records to.
     */
    private val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).payRecordDao()

    /** Room and the workers' waits stay off the main thread, whose looper is idled meanwhile. */
    private fun <T> offMain(block: () -> T): T {
        // The block runs on its own thread while idleUntil idles the main looper. Without that, a
        // block waiting on main-thread work would never finish.
        val result: Future<T> = Executors.newSingleThreadExecutor().submit(block)
        idleUntil { result.isDone }
        return result.get()
    }

    /**
     * A new openId on each run means the backend makes a new user, whose balance starts at 20.
     */
    private val openId = "pending-" + System.nanoTime()

    @Before
    fun startMain() {
        // as on a device, the app runs in its default process, whose name is the package's
        // (WorkManager runs work only there), and the device's network is up
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply { shadowOf(this).addCapability(NET_CAPABILITY_VALIDATED) })
        // a new process: no view model bound from an earlier app
        PendingPurchaseHelper.INSTANCE.payViewModel = null
        PayTesting.login(openId)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Main's start binds the helper's view model, and the tests begin only once it is set.
        idleUntil { PendingPurchaseHelper.INSTANCE.payViewModel != null }
    }

    @After
    fun tearDown() = PayTesting.clearBilling()

    @Test
    fun aPurchaseTheBackendRefusedIsResentAtMainsNextStartAndOneItConfirmedIsNot() {
        val api = MyHttpUtil.getInstance().mApi!!
        fun money() = api.getUser(MyHttpUtil.buildRequestBody()).toBlocking().first().data!!.money
        fun records() = offMain { dao.findAll().orEmpty().associate { it.purchaseToken to it.isSuccess } }
        // There are three products, 21 to 23, and the recharge list is awaited until it shows all
        // three.
        BillingClient.setTestSkuDetails(listOf(sku(21), sku(22), sku(23)))
        fun buyOnRecharge(token: String, meanwhile: () -> Unit = {}) {
            BillingClient.setTestPurchases(INAPP, listOf(purchase(21, token)))
            val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
            idleUntil { recharge.binding.listView.adapter?.itemCount == 3 }
            meanwhile()
            tap(recharge.binding.nameText) // the first product, 500 coins, is chosen
        }

        buyOnRecharge("tok-confirmed")
        // The backend confirmed the first token, so its record has isSuccess 1 and the balance is
        // 20 plus 500.
        idleUntil { records() == mapOf("tok-confirmed" to 1) }
        assertEquals("520", money()) // 20 for a new user and 500

        // After the list loads, meanwhile logs in again, which replaces the token on the backend.
        // It then puts the old user back in SPStorage, so the purchase goes out with a refused
        // token.
        buyOnRecharge("tok-refused") {
            // the account logs in on another device: the backend refuses this one's token (2001)
            val stale = SPStorage.user
            PayTesting.login(openId)
            SPStorage.user = stale
        }
        // The 2001 answer clears isLogin, and the refused purchase stays recorded with isSuccess
        // 0.
        idleUntil { !SPStorage.isLogin }
        assertEquals(mapOf("tok-confirmed" to 1, "tok-refused" to 0), records())

        // logged in again, the next start of Main re-sends it through PendingPurchaseHelper's work
        PayTesting.login(openId)
        // Logging in again does not resend the purchase on its own: the balance stays at 520 until
        // Main starts again.
        assertEquals("520", money())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Main's new start resends the kept record, and once it is confirmed the balance is 1020.
        // The confirmed token is not sent again, or the balance would be higher.
        idleUntil { records()["tok-refused"] == 1 }
        assertEquals("1020", money())
        assertEquals(mapOf("tok-confirmed" to 1, "tok-refused" to 1), records())
    }

    @Test
    fun acknowledgedPurchasesAreConsumedAndUnacknowledgedOnesKept() {
        // tok-acked is acknowledged and tok-open is not. queryInAppPurchase runs off the main
        // thread with IO as its dispatcher, returns true, and leaves only tok-open held by the
        // billing client.
        BillingClient.setTestPurchases(INAPP, listOf(purchase(21, "tok-acked", acknowledged = true), purchase(22, "tok-open")))
        assertTrue(offMain { runBlocking { PurchaseConsumeHelper.INSTANCE.queryInAppPurchase(Dispatchers.IO) } })
        assertEquals(listOf("tok-open"), held(INAPP).map { it.purchaseToken })
    }
}
