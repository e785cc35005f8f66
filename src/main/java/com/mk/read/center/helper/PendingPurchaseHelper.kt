/*
 * Stored purchase records whose isSuccess is 0 are sent to the server again once the device has a
 * network connection. start enqueues a one-time WorkManager job running PayPurchaseWork, which
 * calls queryPayRecords on the shared INSTANCE. That method uses payViewModel, so init must have
 * run and finished from an activity first. Otherwise the !! throws. It sends each pending record
 * through acknowledgeResult, polls until every callback has counted in, and then saves the
 * confirmed ones.
 */
package com.mk.read.center.helper

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.mk.read.App
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.viewModels.PayViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PendingPurchaseHelper: CoroutineScope {
    companion object {
        val TAG = PendingPurchaseHelper::class.java.simpleName
        /**
         * WorkManager creates the worker itself, so the worker reaches the view model through this
         * single shared instance.
         */
        val INSTANCE = PendingPurchaseHelper()
    }
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    var payViewModel: PayViewModel? = null
    fun start(context: Context) {
        val builder = Constraints.Builder()
        // The request stays queued until a connected network is available.
        builder.setRequiredNetworkType(NetworkType.CONNECTED)
        val request: WorkRequest = OneTimeWorkRequest.Builder(PayPurchaseWork::class.java)
            .setConstraints(builder.build())
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    fun init(activity: AppCompatActivity) {
        // The view model is assigned asynchronously on the IO dispatcher, so payViewModel can
        // still be null right after init returns. Only the first call creates it, and later
        // activities do not replace it.
        launch {
            if (payViewModel == null) {
                val provider: ViewModelProvider.Factory =
                    ViewModelProvider.AndroidViewModelFactory(App.app)
                val viewModelStore: ViewModelStore = activity.viewModelStore
                payViewModel = ViewModelProvider(viewModelStore, provider).get(PayViewModel::class.java)
                payViewModel!!.activity = activity
            }
        }
    }

    suspend fun queryPayRecords(context: CoroutineContext): Boolean {
        return withContext(context) {
            val payRecordDao =
                AppDatabase.getInstance(App.app).payRecordDao()
            val messengerManageList = payRecordDao.findAll().orEmpty()
            // With no pending records, no callback runs and the method returns false.
            var isOk = false
            var j = 0
            // sendSize is the number of callbacks the wait loop expects. The loop below skips the
            // same records that this filter leaves out.
            val pending = messengerManageList.filter { it.isSuccess == 0 }
            val sendSize = pending.size
            for (recordManage in messengerManageList) {
                if (recordManage.isSuccess != 0) continue
                payViewModel!!.acknowledgeResult(
                    recordManage.purchaseToken!!,
                    recordManage.productId!!,
                    recordManage.userId!!
                ) {
                    // isOk ends up holding whichever callback ran last. For example, if the first
                    // record succeeds and the second fails, the method returns false.
                    isOk = it
                    if (it) recordManage.isSuccess = 1
                    j++
                }
            }
            // Wait until every pending record has reported back
            while (j != sendSize && sendSize > 0) {
                delay(100)
            }
            // the records the server confirmed are not sent again
            pending.filter { it.isSuccess == 1 }.forEach { payRecordDao.update(it) }
            isOk
        }
    }

    class PayPurchaseWork(appContext: Context, params: WorkerParameters):
        CoroutineWorker(appContext, params) {
        override suspend fun doWork(): Result {
            return withContext(Dispatchers.Default) {
                                Log.e(TAG, "开始启动已付款未通知服务器订单完成助手")
                                // The worker passes its own Dispatchers.Default context in, so the
                                // query runs there. It returns success only when queryPayRecords
                                // reports true.
                                if (INSTANCE.queryPayRecords(coroutineContext)) {
                                    return@withContext Result.success().also {
                                        Log.e(TAG, "所有已付款订单已通知")
                                    }
                                } else {
                                    return@withContext Result.failure().also {
                                        Log.e(TAG, "此次通知失败，将重试")
                                    }
                                }
            }
        }
    }
}
