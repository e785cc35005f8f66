/*
 * Supplies a data-bound activity base that inflates getLayoutResId(), binds it into binding, then
 * calls initView(). It is also a coroutine scope on the main dispatcher whose job is cancelled in
 * onDestroy. It shows one progress HUD at a time, and routes clicks from onClick to onClick2,
 * optionally through ClickHelper.
 */
package com.belrimex.library.base

import androidx.appcompat.app.AppCompatActivity

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.kaopiz.kprogresshud.KProgressHUD
import com.belrimex.library.utils.ClickHelper

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), CoroutineScope,
    View.OnClickListener {

    /**
     * Created with the activity and cancelled in onDestroy, so coroutines launched in this scope
     * are cancelled when the activity is destroyed.
     */
    var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Assigned in onCreate before initView runs; reading it earlier throws.
     */
    lateinit var binding: B

    abstract fun getLayoutResId(): Int

    private var loadingDialog: KProgressHUD? = null

    /**
     * Any HUD already held is dismissed first, so repeated calls leave only the newest one on
     * screen.
     */
    open fun showLoading(msg: String, cancelable: Boolean = true) {
        loadingDialog?.dismiss()
        loadingDialog = KProgressHUD.create(this).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setLabel(msg)
            setCancellable(cancelable)
            setAnimationSpeed(2)
            setDimAmount(0.5f)
            show()
        }
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    //防止快速点击的时候造成多次回调
    open fun isCanContinueClick(v: View): Boolean = false

    override fun onClick(v: View) {
        // A true result passes the click straight to onClick2; otherwise it is debounced before
        // reaching onClick2.
        if (isCanContinueClick(v)) {
            onClick2(v)
            return
        }
        ClickHelper.debounceClick(v, object : ClickHelper.Callback {
            override fun onClick(view: View) {
                onClick2(view)
            }
        })
    }

    open fun onClick2(v: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //布局
        val view = layoutInflater.inflate(getLayoutResId(), null)
        setContentView(view)

        // The !! turns a layout without a data binding root into a NullPointerException here,
        // before initView is reached.
        binding = DataBindingUtil.bind(view)!!

        //初始化
        initView()
    }

    open fun initView() {

    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
