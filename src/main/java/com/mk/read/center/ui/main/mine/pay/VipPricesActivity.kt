/*
 * Shows a list of VIP prices and starts a purchase through either Google Play SKUs or an H5 web
 * payment page. initView sets up the PayViewModel, its two LiveData observers and a callback that
 * moves the state layout between loading, content and error. Entering the loading state calls
 * getData, which resolves the pay mode once and then lets initPay build the list and load the
 * matching products. Selecting a row stores its product id on the view model, and the pay button
 * reads the checked row to start the purchase. onDestroy calls endConnection on the view model.
 */
package com.mk.read.center.ui.main.mine.pay

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.statusbar.immersiveDark
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import app.databinding.UserBaseBinding
import com.mk.read.center.models.APPProduct
import com.mk.read.center.models.MySkuDetails
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.LoginActivity
import com.mk.read.center.ui.WebViewActivity
import com.mk.read.center.viewModels.PayViewModel
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.toast

class VipPricesActivity : BsActivity<UserBaseBinding>() {
    /**
     * Assigned in initView and used afterwards by getData, the click handlers and onDestroy, so
     * none of them may run before initView.
     */
    lateinit var vm: PayViewModel


    override fun getLayoutResId() = R.layout.activity_buy_vip

    override fun initView() {
        immersiveDark(findViewById(R.id.toolbar), true)
        binding.setClickListener(this@VipPricesActivity)
        binding.setUser(SPStorage.user)
        binding.stateLayout.apply {
            // Runs each time the layout enters the loading state, both from the showLoading call
            // at the end of initView and from a tap on btn_retry.
            onLoading { getData() }
            setErrorLayout(R.layout.item_layout_error)
            setLoadingLayout(R.layout.item_layout_loading)
            //添加错误时重试的view的Id
            setRetryIds(R.id.btn_retry)
        }

        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(App.app)
        ).get(PayViewModel::class.java)
        vm.apply {
            activity = this@VipPricesActivity
            productIds = arrayListOf("product_11", "product_12")

            //谷歌商品
            skuDetails.observe(this@VipPricesActivity, Observer {
                // Only the first SKU is flagged as valuable and checked; a null list leaves the
                // models null.
                binding.list.models = it?.mapIndexed { index, skuDetails ->
                    MySkuDetails(skuDetails).apply {
                        if (index == 0) {
                            isValuable = true
                            isChecked = true
                        }
                    }
                }?.toList()
                val adapter = binding.list.bindingAdapter
                // Selects the first row through the adapter so that checkedModels is not empty
                // without a tap, and so that onChecked records the product id.
                if (adapter.models?.isNotEmpty()!!) {
                    adapter.setChecked(0, true)
                }
            })
            //H5商品
            products.observe(this@VipPricesActivity, Observer {
                binding.list.models = it
                val adapter = binding.list.bindingAdapter
                if (adapter.models?.isNotEmpty()!!) {
                    adapter.setChecked(0, true)
                }
            })

            setCallBack(object : ViewModelCallBack {
                override fun onShowLoading(msg: String) {
                    this@VipPricesActivity.showLoading(msg)
                }

                override fun onDismissLoading() {
                    this@VipPricesActivity.dismissLoading()
                }

                override fun onDone() {
                    binding.stateLayout.showContent()
                }

                override fun onFailed() {
                    binding.stateLayout.showError()
                }
            })
        }

        // A logged-out user is sent to LoginActivity and this screen finishes, but the rest of
        // initView still runs on the finishing instance.
        if (!SPStorage.isLogin) {
            startActivityForResult(Intent(this, LoginActivity::class.java), 100)
            finish()
        }

        receiveTag("OnUserRefreshComplete") {
            binding.setUser(SPStorage.user)
        }

        // Called last, after the observers and callback are in place, so that the onLoading hook
        // starts getData only once results can be received.
        binding.stateLayout.showLoading()
    }

    private fun getData() {
        //先获取支付方式 再初始化相应数据
        if (vm.payType == -1) {
            vm.getPayMode {
                initPay(it.payType)
            }
        } else {
            initPay(vm.payType)
        }
    }

    private fun initGoodsRv(payType: Int) {
        binding.list.setup {
            onClick(R.id.cl_item) {
                if (it == R.id.cl_item) {
                    if (vm.isPayAvailable) {
                        setChecked(adapterPosition, true)
                    } else {
                        toast("支付服务加载失败，请退出重试")
                    }
                }
            }
            // payType 0 binds Google SKU rows; any other value binds H5 APPProduct rows with a
            // different layout.
            if (payType == 0) {
                addType<MySkuDetails>(R.layout.item_vip_prices)
                onChecked { position, checked, _ ->
                    val model = getModel<MySkuDetails>(position)
                    model.isChecked = checked

                    // The SKU's raw JSON is parsed into a string map to read productId; if the key
                    // is missing, toString yields "null".
                    val skuJson = model.sku.originalJson
                    val skuMap = Gson().fromJson<Map<String, String>>(
                        skuJson,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                    if (checked) {
                        vm.curPaidGoogleProductId = skuMap["productId"].toString()
                    }
                    notifyItemChanged(position)
                }
            } else {
                addType<APPProduct>(R.layout.item_vip_prices_2)
                onChecked { position, checked, _ ->
                    val model = getModel<APPProduct>(position)
                    model.checked = checked
                    vm.curPaidProductId = model.id.toString()
                    notifyItemChanged(position)
                }
            }
            // Allows at most one checked row, so checkedModels.first() in onClick2 is the single
            // selection.
            singleMode = true
        }
    }

    fun initPay(payType: Int) {
        initGoodsRv(payType)

        // The list layout set up above and the products loaded here must use the same payType, or
        // rows will not match their registered type.
        if (payType == 0) {
            vm.initGooglePayWay()
        } else {
            vm.initH5PayWay(0)
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                onBackPressed()
            }
            R.id.tv_pay -> {
                // With no row checked, the pay button does nothing.
                val checkedModels = binding.list.bindingAdapter.checkedModels
                if (checkedModels.isNotEmpty()) {
                    if (vm.payType == 0) {
                        // This cast relies on the payType 0 list holding only MySkuDetails rows.
                        vm.startPay(checkedModels.first() as MySkuDetails)
                    } else {
                        // The payment URL returned by the view model is opened in WebViewActivity
                        // with request code 100.
                        vm.startH5Pay(0) { payUrl ->
                            //跳转H5
                            val intent = Intent(this@VipPricesActivity, WebViewActivity::class.java)
                            intent.putExtra("title", "支付")
                            intent.putExtra("url", payUrl)
                            startActivityForResult(intent, 100)
                        }
                    }
                }
            }
            R.id.tv_btn_query -> {
                // The dialog is hidden through onDismissLoading when the view model reports back
                // through its callback.
                showLoading("补单中..")
                vm.queryNotifyResult()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the view model's connection is ended only when the
        // activity is destroyed.
        vm.endConnection()
    }
}
