package com.mk.read.center.helper

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.SkuType.INAPP
import com.mk.read.center.common.SPStorage
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.models.PayRecord
import com.mk.read.center.ui.main.MainActivity
import com.mk.read.center.ui.main.mine.pay.PayTesting
import com.mk.read.center.ui.main.mine.pay.PayTesting.held
import com.mk.read.center.AccountHost.idleUntil
import com.mk.read.center.ui.main.mine.pay.PayTesting.purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Backend
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * What Main starts for purchases left unfinished: PendingPurchaseHelper's PayPurchaseWork and
 * PurchaseConsumeHelper's ConsumeProductWork. WorkManager runs no work under Robolectric (it takes
 * the test for a secondary process), so each is driven
 * through the call its worker makes.
 */
@RunWith(RobolectricTestRunner::class)
class PendingPurchaseHelperTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("center.baseUrl", Backend.start())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = Backend.stop()
    }

    private val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).payRecordDao()

    /** Room and the workers' waits stay off the main thread, whose looper is idled meanwhile. */
    private fun <T> offMain(block: () -> T): T {
        val result: Future<T> = Executors.newSingleThreadExecutor().submit(block)
        idleUntil { result.isDone }
        return result.get()
    }

    @Before
    fun startMain() {
        // a new process: no view model bound from an earlier app
        PendingPurchaseHelper.INSTANCE.payViewModel = null
        PayTesting.login("pending-" + System.nanoTime())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { PendingPurchaseHelper.INSTANCE.payViewModel != null }
    }

    @After
    fun tearDown() = PayTesting.clearBilling()

    @Test
    fun pendingRecordIsResentAndCleared() {
        val userId = SPStorage.user.id.toString()
        offMain {
            dao.add(PayRecord(userId = userId, purchaseToken = "tok-pending", productId = "product_22"))
            dao.add(PayRecord(isSuccess = 1, userId = userId, purchaseToken = "tok-sent", productId = "product_23"))
        }
        assertTrue(offMain { runBlocking { PendingPurchaseHelper.INSTANCE.queryPayRecords(Dispatchers.IO) } })
        idleUntil { SPStorage.user.money == "1220" } // 20 for a new user, 1200 for product_22 and none for the record already sent
        assertEquals(1, offMain { dao.findByPurchaseToken("tok-pending")!!.isSuccess })
    }

    @Test
    fun acknowledgedPurchasesAreConsumedAndUnacknowledgedOnesKept() {
        BillingClient.setTestPurchases(INAPP, listOf(purchase(21, "tok-acked", acknowledged = true), purchase(22, "tok-open")))
        assertTrue(offMain { runBlocking { PurchaseConsumeHelper.INSTANCE.queryInAppPurchase(Dispatchers.IO) } })
        assertEquals(listOf("tok-open"), held(INAPP).map { it.purchaseToken })
    }
}
