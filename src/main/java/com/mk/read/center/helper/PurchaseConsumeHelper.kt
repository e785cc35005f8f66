/*
 * Consumes Google Play purchases from a background job. One shared instance holds a single
 * BillingClient, which init must create and connect before any worker runs. If the connection
 * drops, it is retried every ten seconds. runConsumePurchaseWorker queues a WorkManager job that
 * needs a network connection; its worker calls queryInAppPurchase on the shared instance. That
 * method gathers in-app and subscription purchases, sends purchased and acknowledged ones through
 * handlePurchase to consume, and the combined result decides whether the work succeeds. consume
 * turns the consumeAsync callback into a suspend result by polling a flag.
 */
package com.mk.read.center.helper

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 消耗掉用户付费购买的商品
 */
class PurchaseConsumeHelper : CoroutineScope {

    companion object {
        val TAG: String = PurchaseConsumeHelper::class.java.simpleName
        /**
         * The worker reaches the billing client only through this instance, so init must have been
         * called on it.
         */
        val INSTANCE = PurchaseConsumeHelper()
    }

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    fun init(activity: FragmentActivity) {
        val purchasesUpdatedListener = object : PurchasesUpdatedListener {
            override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {

            }
        }
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        startConnection()
    }

    /**
     * Reconnect launches from startConnection run on Dispatchers.Default with no Job, so no parent
     * scope can cancel them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    fun runConsumePurchaseWorker(context: Activity) {
        // Each call enqueues a new, separate one-time request, which waits until the network is
        // connected.
        val workRequest = OneTimeWorkRequest.Builder(ConsumeProductWork::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        WorkManager.getInstance(context).enqueue(workRequest)
    }

    class ConsumeProductWork(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {
        override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
            Log.e(TAG, "开始启动商品消耗服务")
            // Passes the worker's own context, so every nested withContext and async below runs in
            // it. A false result maps to Result.failure, which asks for no retry.
            val isSuccess = PurchaseConsumeHelper.INSTANCE.queryInAppPurchase(coroutineContext)
            if (isSuccess) Result.success() else Result.failure()
        }
    }

    internal fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // 断开后 10 秒重连
                launch {
                    delay(10000)
                    // Calls itself again, so it keeps retrying for as long as the service keeps
                    // disconnecting.
                    startConnection()
                }
            }

            override fun onBillingSetupFinished(p0: BillingResult) {
            }
        })
    }

    suspend fun consume(purchase: Purchase, coroutine: CoroutineContext): Boolean {
        return withContext(coroutine) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            async(coroutine) {
                var isSuccess = false
                var isRunning = true
                val consumeListener = object : ConsumeResponseListener {
                    override fun onConsumeResponse(p0: BillingResult, p1: String?) {
                        // The callback sets isSuccess before clearing isRunning, so the loop below
                        // reads the final value.
                        isSuccess = p0.responseCode == BillingClient.BillingResponseCode.OK
                        isRunning = false
                    }
                }

                billingClient.consumeAsync(consumeParams, consumeListener)
                // 等待消耗结果回调
                while (isRunning) {
                    delay(100)
                }
                isSuccess
            }.await()
        }
    }

    suspend fun handlePurchase(purchase: Purchase, coroutine: CoroutineContext): Boolean =
        withContext(coroutine) {
            // Only PURCHASED purchases are consumed; pending or unspecified ones return false
            // without calling billing.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                return@withContext false
            }
            return@withContext consume(purchase, coroutine)
        }

    suspend fun queryInAppPurchase(coroutine: CoroutineContext): Boolean =
        withContext(coroutine) {
            //在app应用中生成的内购项目
            val inAppProducts = withContext(coroutine) {
                billingClient.queryPurchases(BillingClient.SkuType.INAPP)?.purchasesList
            }
            //在订阅中购买的商品
            val subsProducts = withContext(coroutine) {
                billingClient.queryPurchases(BillingClient.SkuType.SUBS)?.purchasesList
            }

            val purchasesList = mutableListOf<Purchase>()
            if (!inAppProducts.isNullOrEmpty()) {
                purchasesList.addAll(inAppProducts)
            }
            if (!subsProducts.isNullOrEmpty()) {
                purchasesList.addAll(subsProducts)
            }

            // Starts true only when both queries returned nothing. Purchases with none
            // acknowledged leave it false.
            var isSuccess: Boolean = purchasesList.isEmpty()

            val purchases = purchasesList.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }

            purchases.forEach {
                val isAcknowledged = it.isAcknowledged
                if (isAcknowledged) {
                    // Each acknowledged purchase overwrites the flag, so the last one decides the
                    // result. For example, if the first succeeds and the second fails, the result
                    // is false.
                    isSuccess = handlePurchase(it, coroutine)
                }
            }
            return@withContext isSuccess
        }
}
