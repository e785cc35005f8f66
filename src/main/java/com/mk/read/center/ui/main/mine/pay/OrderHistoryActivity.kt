/*
 * Shows the user's consumption history in a list wrapped in a StateLayout that switches between
 * loading, error, empty and content views. initView builds the OrderHistoryViewModel, observes its
 * data and registers success and failure callbacks. It then calls showLoading, which runs the
 * onLoading block that asks the view model to fetch orders. The restart button in the error view
 * runs that block again.
 */
package com.mk.read.center.ui.main.mine.pay

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageClickBinding
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.drake.statusbar.immersiveDark
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.models.UserConsumeHistory
import com.mk.read.center.ui.BsActivity
import com.belrimex.library.databinding.ViewModelCallBack

class OrderHistoryActivity : BsActivity<ImageClickBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_order_history
    }

    lateinit var vm: OrderHistoryViewModel
    override fun initView() {
        immersiveDark(findViewById<ConstraintLayout>(R.id.toolbar))
        binding.setClickListener(this)
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.getApp()))
            .get(OrderHistoryViewModel::class.java)
        // Runs on each showLoading, including the first call at the end of initView and any retry.
        findViewById<StateLayout>(R.id.stateLayout).onLoading {
            vm.getOrders()
        }
        findViewById<StateLayout>(R.id.stateLayout).errorLayout = R.layout.stateview_error
        findViewById<StateLayout>(R.id.stateLayout).loadingLayout = R.layout.stateview_loading
        findViewById<StateLayout>(R.id.stateLayout).setRetryIds(R.id.restartBtn)
        vm.data.observe(this,object : Observer<List<UserConsumeHistory>>{
            override fun onChanged(t: List<UserConsumeHistory>) {
                findViewById<RecyclerView>(R.id.rv_orderHistory).setup {
                    addType<UserConsumeHistory>(R.layout.item_order_history)
                }.models = t
                // An empty list switches to the empty view. The view model calls onDone before
                // posting data, so this check runs after showContent and its view stays.
                if(t!!.isEmpty()){
                    findViewById<StateLayout>(R.id.stateLayout).showEmpty()
                }
            }

        })
        vm?.setCallBack(object : ViewModelCallBack{
            override fun onDone() {
                findViewById<StateLayout>(R.id.stateLayout).showContent()
            }

            override fun onFailed() {
                findViewById<StateLayout>(R.id.stateLayout).showError()
            }
        })
        // Called last so the observer and callback are in place before the fetch can finish.
        findViewById<StateLayout>(R.id.stateLayout).showLoading()
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.backImg -> {
                onBackPressed()
            }
        }
    }

}
