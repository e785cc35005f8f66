/*
 * Sells coin products. initView wires up the view model, the list and the state layout, and
 * showing the loading state starts getData. getData learns the pay mode and then builds the list
 * for that mode. With payType 0, the backend products become sku ids and Google's sku details fill
 * the list; any other mode shows the backend products directly. Tapping a row checks it and stores
 * its id in the view model, and the pay button starts Google payment or opens the web payment
 * page.
 */
package com.mk.read.center.ui.main.mine.pay

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.UserPageBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.statusbar.immersiveDark
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.helper.UserDataRefreshHelp
import com.mk.read.center.models.APPProduct
import com.mk.read.center.models.MySkuDetails
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.LoginActivity
import com.mk.read.center.ui.WebViewActivity
import com.mk.read.center.ui.main.mine.MyCouponsActivity
import com.mk.read.center.viewModels.PayViewModel
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.toast

/**
 * 充值书币: the coin products (productType 1) come from the backend; with Google pay each one is
 * sold as the sku "product_<id>", otherwise through the web payment page.
 */
class RechargeActivity : BsActivity<UserPageBinding>() {
    /**
     * Set in initView before any observer, click or onDestroy uses it; the pay type and the
     * checked product ids are kept in it.
     */
    lateinit var vm: PayViewModel

    override fun getLayoutResId() = R.layout.activity_recharge

    override fun initView() {
        immersiveDark(findViewById(R.id.toolbar), true)
        binding.setClickListener(this)
        binding.setUser(SPStorage.user)
        binding.stateLayout.apply {
            // Runs each time the layout enters its loading state: first on the showLoading at the
            // end of initView, and again when a retry id is tapped.
            onLoading { getData() }
            setErrorLayout(R.layout.item_layout_error)
            setLoadingLayout(R.layout.item_layout_loading)
            setRetryIds(R.id.btn_retry)
        }

        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))
            .get(PayViewModel::class.java)
        vm.apply {
            activity = this@RechargeActivity
            //谷歌商品
            skuDetails.observe(this@RechargeActivity, Observer {
                // A null list clears the rows; otherwise each sku is wrapped so it can carry a
                // checked flag, and the first row is preselected.
                binding.listView.models = it?.map { skuDetails -> MySkuDetails(skuDetails) }
                checkFirst()
            })
            //书币商品
            products.observe(this@RechargeActivity, Observer {
                // Google mode, e.g. product 12 becomes sku "product_12"; the rows are filled later
                // by the skuDetails observer, not here.
                if (payType == 0) {
                    productIds = it.map { product -> "product_${product.id}" }.toMutableList()
                    initGooglePayWay()
                } else {
                    binding.listView.models = it
                    checkFirst()
                }
            })
            // Maps the view model's progress onto this screen: a dialog while loading, then the
            // content or the error layout once a request ends.
            setCallBack(object : ViewModelCallBack {
                override fun onShowLoading(msg: String) = this@RechargeActivity.showLoading(msg)
                override fun onDismissLoading() = this@RechargeActivity.dismissLoading()
                override fun onDone() = binding.stateLayout.showContent()
                override fun onFailed() = binding.stateLayout.showError()
            })
        }

        if (!SPStorage.isLogin) {
            startActivityForResult(Intent(this, LoginActivity::class.java), 100)
            finish()
        }

        receiveTag("OnUserRefreshComplete") {
            binding.setUser(SPStorage.user)
        }

        // Must follow the view model setup above, because onLoading calls getData, which reads vm.
        binding.stateLayout.showLoading()
    }

    private fun checkFirst() {
        val adapter = binding.listView.bindingAdapter
        // Preselects the first row so the pay button has something to pay for; an empty or null
        // list is left alone.
        if (!adapter.models.isNullOrEmpty()) adapter.setChecked(0, true)
    }

    // 先获取支付方式, 再取书币商品
    private fun getData() {
        // Only -1 triggers getPayMode, and its result supplies the pay type; any other vm.payType
        // goes straight to initPay.
        if (vm.payType == -1) {
            vm.getPayMode { initPay(it.payType) }
        } else {
            initPay(vm.payType)
        }
    }

    private fun initPay(payType: Int) {
        binding.listView.setup {
            onClick(R.id.cl_item) {
                // Rows can be checked only while vm.isPayAvailable holds; otherwise a tap just
                // shows a toast.
                if (vm.isPayAvailable) setChecked(adapterPosition, true) else toast("支付服务加载失败，请退出重试")
            }
            // Both the row type and the id saved on check follow payType: the sku string for
            // Google, otherwise the backend id as text. notifyItemChanged redraws the row with its
            // new flag.
            if (payType == 0) {
                addType<MySkuDetails>(R.layout.item_product_prices)
                onChecked { position, checked, _ ->
                    val model = getModel<MySkuDetails>(position)
                    model.isChecked = checked
                    if (checked) vm.curPaidGoogleProductId = model.sku.sku
                    notifyItemChanged(position)
                }
            } else {
                addType<APPProduct>(R.layout.item_product_prices_2)
                onChecked { position, checked, _ ->
                    val model = getModel<APPProduct>(position)
                    model.checked = checked
                    if (checked) vm.curPaidProductId = model.id.toString()
                    notifyItemChanged(position)
                }
            }
            // In single mode, checking a row unchecks the one checked before, so onChecked also
            // runs with false for that row.
            singleMode = true
        }
        vm.initH5PayWay(1)
    }

    override fun onClick2(v: View?) {
        when (v) {
            binding.avatarImage -> onBackPressed()
            binding.badgeImage -> {
                // 恢复购买
                showLoading("补单中..")
                vm.queryNotifyResult()
            }
            binding.actionLayout -> startActivity(MyCouponsActivity::class.java)
            binding.subtitleText -> startActivity(OrderHistoryActivity::class.java)
            binding.nameText -> {
                val checked = binding.listView.bindingAdapter.checkedModels
                // Nothing happens until a row is checked, e.g. while the list is still loading.
                if (checked.isEmpty()) return
                if (vm.payType == 0) {
                    // Single mode leaves at most one checked model, and in Google mode that model
                    // is a MySkuDetails.
                    vm.startPay(checked.first() as MySkuDetails)
                } else {
                    vm.startH5Pay(1) { payUrl ->
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("title", "充值")
                        intent.putExtra("url", payUrl)
                        // Code 100 is also used by the login request, and onActivityResult
                        // refreshes the user for either.
                        startActivityForResult(intent, 100)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 网页支付返回后刷新余额
        if (requestCode == 100) UserDataRefreshHelp.refreshUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.endConnection()
    }
}
