/*
 * Builds a dialog fragment whose window is transparent, padding-free and placed by gravity(), with
 * size and dim taken from width, getHeight() and dimAmount. Calls follow the fragment lifecycle:
 * init() runs in onCreate, then onCreateDialog reads the size and dim settings, then the
 * getLayoutId() layout is inflated and handed to initView.
 */
package com.belrimex.library.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.kaopiz.kprogresshud.KProgressHUD

abstract class BaseDialogFragment : DialogFragment() {

    private var loadingDialog: KProgressHUD? = null

    open fun showLoading(msg: String, cancelable: Boolean = true) {
        loadingDialog?.dismiss()
        loadingDialog = KProgressHUD.create(context).apply {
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

    /**
     * 显示的大小
     */
    open val width = 0
    open fun getHeight() = 0

    /**
     * 背景透明度
     */
    var dimAmount = 0.3f

    //对齐方式
    abstract fun gravity(): Int

    /**
     * 初始化
     */
    open fun init() {}

    //布局id
    abstract fun getLayoutId(): Int

    abstract fun initView(v: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so a subclass can change dimAmount here and have it applied
        // to the window.
        init()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.window!!.let {
            //去掉阴影和背景
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.decorView.setPadding(0, 0, 0, 0)
            //设置出现位置
            val lp = it.attributes
            lp.gravity = gravity()
            // Zero falls back to MATCH_PARENT, and any other value is used as is; for example,
            // width = 600 makes the window 600 pixels wide. Height follows the same rule, with
            // WRAP_CONTENT as its zero fallback.
            lp.width = if (width != 0) width else ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = if (getHeight() != 0) getHeight() else ViewGroup.LayoutParams.WRAP_CONTENT
            lp.dimAmount = dimAmount
            it.attributes = lp
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied;
        // the window size comes from onCreateDialog instead.
        return inflater.inflate(getLayoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    open fun show(fragmentManager: FragmentManager) {
        // Uses the concrete subclass's simple name as the fragment tag.
        show(fragmentManager, this::class.java.simpleName)
    }


}
