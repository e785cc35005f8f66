/*
 * Gives fragments a data-bound layout, a main-thread coroutine scope, and the same loading HUD and
 * click routing as the activity base. The job is created in onCreate and cancelled in onDestroy.
 * onCreateView inflates and binds getLayoutId(), and onViewCreated then runs initView. hide and
 * show change visibility through fragment transactions and do not remove the fragment.
 */
package com.belrimex.library.base


import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.kaopiz.kprogresshud.KProgressHUD
import com.belrimex.library.utils.ClickHelper

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseFragment<B : ViewDataBinding> : Fragment(), CoroutineScope,
    View.OnClickListener {

    /**
     * lateinit because it is created in onCreate; reading coroutineContext before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: Job
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    lateinit var binding: B

    abstract fun getLayoutId(): Int

    private var loadingDialog: KProgressHUD? = null

    fun showLoading(msg: String, cancelable: Boolean = true) {
        loadingDialog?.dismiss()
        loadingDialog = KProgressHUD.create(requireContext()).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setLabel(msg)
            setCancellable(cancelable)
            setAnimationSpeed(2)
            setDimAmount(0.5f)
            show()
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    //防止快速点击的时候造成多次回调
    open fun isCanContinueClick(v: View): Boolean = false

    override fun onClick(v: View) {
        // Same routing as the activity base: a true result skips ClickHelper.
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

    open fun onClick2(v: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //布局
        val view = inflater.inflate(getLayoutId(), container, false)
        // Inflated against container with attachToRoot false, so layout params apply while the
        // fragment manager attaches the view; the !! fails for layouts without a binding root.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Exceptions from initView are caught and only their message is logged under the class
            // name, so the view still shows even if setup stopped partway.
            initView()
        } catch (e: Exception) {
            Log.e(this::class.java.simpleName, e.message.toString())
        }

    }

    abstract fun initView()

    open fun hide() {
        // Uses the fragment manager this fragment belongs to; calling it while detached throws
        // IllegalStateException.
        requireFragmentManager().beginTransaction().run {
            hide(this@BaseFragment)
            commit()
        }
    }

    open fun show(fm: FragmentManager) {
        fm.beginTransaction().run {
            show(this@BaseFragment)
            commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    fun startActivity(cla: Class<*>) {
        startActivity(Intent(activity, cla))
    }
}
