/*
 * Runs in-app payment through two paths, Google Play Billing and server-created H5 orders, and
 * sends analytics along the way. The Google path has a fixed order. First set activity and
 * productIds. initGooglePayWay then connects and loads SkuDetails into skuDetails. startPay opens
 * the billing flow for the chosen product. The purchase listener stores a local PayRecord,
 * acknowledges the token, and hands off to acknowledgeResult for backend confirmation. The H5 path
 * uses getPayMode to read payType, initH5PayWay to load products, and startH5Pay to get a payment
 * link. Both paths share curPaidProductId, curPaidGoogleProductId, payType and isPayAvailable,
 * which callers must set or read at the right moment.
 */
package com.mk.read.center.viewModels

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.helper.AppWelfareTaskHelper
import com.mk.read.center.helper.PurchaseConsumeHelper
import com.mk.read.center.helper.UserDataRefreshHelp
import com.mk.read.center.models.APPProduct
import com.mk.read.center.models.CommonResponse
import com.mk.read.center.models.MySkuDetails
import com.mk.read.center.models.PayRecord
import com.mk.read.center.utils.AppEventReportUtil
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import rx.functions.Action1

class PayViewModel : BaseViewModel() {
    /**
     * Needed to build the billing client, launch the flow, and run workers and analytics. It is
     * cleared in onCleared, so later calls that reach activity!! throw.
     */
    var activity: Activity? = null
    /**
     * Filled by querySkuDetails. acknowledgeResult finds a product's price by its position in
     * productIds, so this list is assumed to follow the same order.
     */
    var skuDetails = MutableLiveData<List<SkuDetails>>()
    var products = MutableLiveData<List<APPProduct>>()
    /**
     * Stays -1 until getPayMode stores the server value. H5 order or product failures reset it to
     * 0.
     */
    var payType = -1
    /**
     * Must be filled before initGooglePayWay, because a successful connection queries exactly
     * these ids.
     */
    var productIds: MutableList<String> = mutableListOf()
    var curPaidProductId = ""
    /**
     * The listener reads this when a purchase arrives, so it must hold the purchased Google
     * product id before startPay. It is written into the PayRecord and sent to the backend.
     */
    var curPaidGoogleProductId = ""
    /**
     * Set true after a successful billing setup or pay mode request. Set false on disconnect or a
     * pay mode error.
     */
    var isPayAvailable = false;

    var billingClient: BillingClient? = null

    /**
     * Every launch in this class runs on the IO dispatcher, tied to the base class job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * 查询谷歌价格
     */
    fun querySkuDetails(productIds: List<String>) {
        Log.i("谷歌支付", "xxxx$productIds")
        // Runs on IO, which is why the result is posted rather than set. billingClient!! requires
        // initGooglePayWay to have built the client first.
        launch {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(productIds)
                .setType(BillingClient.SkuType.INAPP)
                .build()
            val skuDetailsResult =
                billingClient!!.querySkuDetails(skuDetailsParams)
            // A null list from the query is posted as-is, so observers can receive null.
            skuDetails.postValue(skuDetailsResult.skuDetailsList)
        }
    }


    /**
     * Builds the billing client with a purchase listener and connects. Prices are only queried
     * once setup reports OK, so nothing is priced before the connection is ready.
     */
    fun initGooglePayWay() {

        /**
         * 谷歌支付回调
         */
        val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, mutableList ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // An OK result with no purchases has nothing to acknowledge and is
                        // ignored.
                        if (mutableList.isNullOrEmpty()) {
                            return@PurchasesUpdatedListener;
                        }
                        Log.i("谷歌支付", mutableList.toString())
                        // Only the first purchase in the update is handled.
                        val purchaseToken = mutableList[0].purchaseToken
                        // The pay record is kept until the backend confirms the purchase:
                        // PendingPurchaseHelper re-sends the ones not yet confirmed.
                        val payRecordDao = AppDatabase.getInstance(App.app).payRecordDao()
                        // Blocks until the record is stored, so findByPurchaseToken below can find
                        // it when the backend confirms.
                        runBlocking(Dispatchers.IO) {
                            payRecordDao.add(PayRecord(userId = SPStorage.user.id.toString(),
                                purchaseToken = purchaseToken, productId = curPaidGoogleProductId))
                        }
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build()
                        try {
                            billingClient!!.acknowledgePurchase(params) {
                                // When acknowledgement fails, the consume worker starts and
                                // loading is dismissed. The backend confirmation below runs
                                // whatever the acknowledgement result.
                                if (it.responseCode != BillingClient.BillingResponseCode.OK) {
                                    Log.i("接受失败", it.debugMessage)
                                    dismissLoading()
                                    PurchaseConsumeHelper.INSTANCE.runConsumePurchaseWorker(activity!!)
                                }
                                acknowledgeResult(
                                    purchaseToken,
                                    curPaidGoogleProductId,
                                    SPStorage.user.id.toString()
                                ) { confirmed ->
                                    if (confirmed) launch {
                                        payRecordDao.findByPurchaseToken(purchaseToken)?.let {
                                            it.isSuccess = 1
                                            payRecordDao.update(it)
                                        }
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                            toast("接收结果失败,请紧接联系客服")
                            Log.i("接收失败", exception.toString())
                            dismissLoading()
                            endConnection()
                        }
                    }
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        //用户取消
                        toast("用户取消")
                    }
                    // The worker is started so an owned but unconsumed item can be cleared before
                    // the next purchase.
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        //已经购买过该商品
                        toast("您之前已经购买过该商品")
                        endConnection()
                        PurchaseConsumeHelper.INSTANCE.runConsumePurchaseWorker(activity!!)
                    }
                    // The connection is ended, so initGooglePayWay must run again before paying.
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                        //网络异常
                        toast("您与谷歌服务器失去连接，请关闭该对话框重试")
                        endConnection()
                    }
                    else -> {
                        //其他异常
                        toast("购买异常")
                    }
                }
            }

        billingClient =
            BillingClient.newBuilder(activity!!)
                //监听支付返回
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
        if (billingClient != null) {
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // A non-OK setup result leaves isPayAvailable unchanged and loads no prices.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isPayAvailable = true;
                        PurchaseConsumeHelper.INSTANCE.runConsumePurchaseWorker(activity!!)
                        querySkuDetails(productIds);
                    }
                }
                // Loading is dismissed here because a disconnect can arrive while a purchase
                // dialog is waiting.
                override fun onBillingServiceDisconnected() {
                    Log.i("测试一下", "您与谷歌服务器失去连接，请关闭该对话框重试")
                    toast("您与谷歌服务器失去连接，请关闭该对话框重试")
                    isPayAvailable = false;
                    dismissLoading()
                }
            })
        }
    }

    /**
     * Sends packageName, productId, purchaseToken and userId to the backend for verification.
     * callBack gets true on code 0, and also on code 4000. On success it reports the purchase to
     * AppsFlyer, Firebase and the Facebook logger, refreshes the user, and completes the recharge
     * task.
     */
    fun acknowledgeResult(
        purchaseToken: String,
        productId: String,
        userId: String,
        callBack: (Boolean) -> Unit = {}
    ) {
        val hasMap = hashMapOf<String, String>()
        var packageName = App.getApp().packageName;
        hasMap["packageName"] = packageName
        hasMap["productId"] = productId
        hasMap["purchaseToken"] = purchaseToken
        hasMap["userId"] = userId
        val body = MyHttpUtil.buildRequestBody(hasMap)

        val onNext = Action1<CommonResponse<String>> {
            dismissLoading()
            val code = it.code
            // Any non-zero code shows the server message and skips all analytics.
            if (code != 0) {
                toast(it.message)
                // 4000 is still reported as a success to the caller
                callBack(code == 4000)
            } else {
                // Example: productIds ["a","b"] and productId "b" give index 1, so the second
                // SkuDetails is used. An unknown id gives indexOf -1, so getOrNull returns null
                // and sku is null.
                val sku =
                    skuDetails.value?.getOrNull(
                        productIds.indexOf(
                            productId
                        )
                    )

                val map = HashMap<String, Any>()
                // Strips the leading non-numeric characters from the formatted price, so "$4.99"
                // becomes "4.99". A null sku turns into the string "null" on the next line.
                val revenue =
                    sku?.price?.replace("^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*".toRegex(), "")
                map["af_revenue"] = revenue.toString()
                map["af_content_type"] = sku?.title.toString()
                map["af_content_id"] = productId
                map["af_currency"] = sku?.priceCurrencyCode.toString()
                AppsFlyerLib.getInstance().trackEvent(activity, "af_purchase", map)

                UserDataRefreshHelp.refreshUser()
                AppWelfareTaskHelper.finishActionTask("recharge")

                // Started after confirmation so the verified purchase can be consumed and bought
                // again.
                PurchaseConsumeHelper.INSTANCE.runConsumePurchaseWorker(activity!!)

                val bundle = Bundle()
                // The timestamp uses the device's default locale and time zone.
                bundle.putString(
                    FirebaseAnalytics.Param.START_DATE,
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                        Date()
                    )
                )
                bundle.putString("userId", userId)
                bundle.putString("product_price", sku?.price.toString())
                FirebaseAnalytics.getInstance(activity!!).logEvent("purchase", bundle)

                // The Facebook purchase events are sent only when data is empty or exactly "true".
                if (it.data.isNullOrEmpty() || "true" == it.data) {
                    AppEventsLogger.newLogger(App.getApp()).logEvent("purchase", bundle)
                    // a purchase whose SkuDetails were not loaded here (restored, or a pending record) has no price to log
                    if (sku != null) AppEventsLogger.newLogger(App.getApp()).logPurchase(
                        BigDecimal(map["af_revenue"].toString()),
                        Currency.getInstance(sku?.priceCurrencyCode.toString())
                    )
                }
                callBack(true)
            }
        }
        val onError = Action1<Throwable> {
            dismissLoading()
            toast(App.getApp().getString(R.string.connectFailed))
            callBack(false)
        }

        //请求后台验证
        addSubscription(
            subOnIoThread(
                if (productId == "vip_continuously") {
                    MyHttpUtil.getInstance().mApi!!.subscription(body)
                } else {
                    MyHttpUtil.getInstance().mApi!!.finishOrder(body)
                }
            ).subscribe(onNext, onError)
        )
    }


    /**
     * 主动查询支付结果
     */
    fun queryNotifyResult() {
        // Runs queryNotifyResult with this view model inside a coroutine on the IO context.
        launch {
            queryNotifyResult(this@PayViewModel)
        }
    }

    /**
     * Logs a Facebook initiated-checkout event with totalPrice as its value. The boolean is sent
     * as 1 or 0 because the parameter is an integer.
     */
    fun logInitiateCheckoutEvent(contentData: String?, contentId:String, contentType:String, numItems:Int, paymentInfoAvailable:Boolean,currency:String?,  totalPrice:Double) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT,contentData)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,contentId)//PRODUCT_ID
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,contentType)
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS,numItems)
        params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, if(paymentInfoAvailable) 1 else 0)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,currency)

        AppEventsLogger.newLogger(App.getApp()).logEvent("fb_mobile_initiated_checkout", totalPrice, params)
    }
    fun startPay(mySkuDetails: MySkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(mySkuDetails.sku)
            .build()
        // If billingClient is null, responseCode is null, so it falls into the failure toast.
        val responseCode = billingClient?.launchBillingFlow(activity!!, flowParams)?.responseCode
        // Checkout events are only reported once the billing flow has actually opened.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            var sku = mySkuDetails.sku
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            val hasMap = HashMap<String, String>()
            hasMap["userId"] = SPStorage.user.id.toString()
            // Uses the same price stripping as acknowledgeResult: "$4.99" is stored as "4.99" and
            // later parsed into the checkout total.
            hasMap["product_price"] =
                sku.price.replace("^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*".toRegex(), "")
            hasMap["product_name"] = sku.title.toString()
            hasMap["product_id"] = curPaidProductId
            hasMap["date"] = date
            hasMap["af_currency"] = sku.priceCurrencyCode.toString()

            AppEventReportUtil.reportEvent("user_launch_purchase", hasMap)

            val revenue = hasMap["product_price"]
            logInitiateCheckoutEvent("", curPaidProductId, curPaidProductId, 1, true,sku.priceCurrencyCode.toString(), revenue.toString().toDouble() )

        } else {
            toast("启动支付失败")
        }
    }

    /**
     * Drops the activity reference so the view model does not keep it after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        activity = null
    }

    /**
     * 创建h5订单 返回链接
     */
    private fun createH5Order(orderType: Int, onSuccess: (String) -> Unit) {
        showLoading("启动支付中..")
        addSubscription(
            subOnIoThread(MyHttpUtil.getInstance().mApi!!.createrOrder(hashMapOf<String, String>().apply {
                this["productId"] = curPaidProductId
                this["orderType"] = orderType.toString()
                this["countryCode"] = Locale.getDefault().country
            }.run { MyHttpUtil.buildRequestBody(this) })).subscribe({
                dismissLoading()
                if (it.code == 0) {
                    // On code 0, a payerDate entry with a value calls onSuccess. An entry with a
                    // null value shows a toast. No entry returns silently.
                    val payerDate = it.data.entries.find { it.key == "payerDate" }
                    if (payerDate != null) {
                        if (payerDate.value != null) {
                            onSuccess(payerDate.value.toString())
                            return@subscribe
                        }
                        toast("订单创建失败")
                    }
                    return@subscribe
                }
                // Only a non-zero code resets payType and reports onFailed. A network error just
                // shows a toast.
                payType = 0
                toast(it.message)
                onFailed()
            }, {
                dismissLoading()
                toast(App.getApp().getString(R.string.connectFailed))
            })
        )
    }

    /**
     * 获取支付方式
     */
    fun getPayMode(onComplete: (PayViewModel) -> Unit) {
        addSubscription(
            subOnIoThread(
                MyHttpUtil.getInstance()
                    .mApi!!
                    .getPayMode(
                        hashMapOf<String, String>().run {
                            MyHttpUtil.buildRequestBody(this)
                        }
                    )
            )
                .subscribe({
                    dismissLoading()
                    if (it.code == 0) {
                        payType = it.data
                        isPayAvailable = true;
                        onComplete(this)
                        onDone()
                    } else {
                        // A non-zero code marks payment unavailable. A network error only reports
                        // failure and leaves isPayAvailable unchanged.
                        isPayAvailable = false;
                        toast(it.message)
                        onFailed()
                    }
                }, {
                    onFailed()
                    dismissLoading()
                    toast(App.getApp().getString(R.string.connectFailed))
                })
        )
    }

    /**
     * 初始化h5支付列表
     */
    fun initH5PayWay(productType: Int) {

        showLoading("获取商品列表中..")
        addSubscription(
            subOnIoThread(
                MyHttpUtil.getInstance().mApi!!
                    .getProduct(hashMapOf<String, String>().run {
                        this["productType"] = productType.toString()
                        MyHttpUtil.buildRequestBody(this)
                    })
            )
                .subscribe({
                    dismissLoading()
                    if (it.code == 0) {
                        // Assigned with value rather than postValue, so this subscriber is
                        // expected to run on the main thread.
                        products.value = it.data
                        onDone()
                    } else {
                        // A failed product load resets payType to 0, as a failed H5 order does.
                        payType = 0
                        toast(it.message)
                        onFailed()
                    }
                }, {
                    onFailed()
                    toast(App.getApp().getString(R.string.connectFailed))
                    dismissLoading()
                })
        )
    }

    /**
     * 启动h5支付
     */
    fun startH5Pay(orderType: Int, onSuccess: (String) -> Unit) {
        createH5Order(orderType, onSuccess)
    }

    /**
     * Safe to call before initGooglePayWay, since a null client is skipped.
     */
    fun endConnection() {
        billingClient?.endConnection()
    }
}
