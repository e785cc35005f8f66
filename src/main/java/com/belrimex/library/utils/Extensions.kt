package com.belrimex.library.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import base.BaseApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * .扩展方法 ---- Context
 *
 * dip > px
 *
 * @param dipValue Float
 * @return Int
 */
fun Context.dip2px(dipValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input. For
    // example, 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
    return (dipValue * scale + 0.5f).toInt()
}

/**
 * .扩展方法 ---- View
 *
 * dip > px
 *
 * @param dipValue Float
 * @return Int
 */
fun View.dip2px(dipValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (dipValue * scale + 0.5f).toInt()
}

/**
 * .扩展方法 ---- View
 *
 * px > dip
 *
 * @param pxValue Float
 * @return Int
 */
fun View.px2dip(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Same rounding in reverse. For example, 5px at density 1.5 gives 3.33 + 0.5, truncated to
    // 3dp.
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * .扩展方法 ---- 隐藏软键盘
 *
 * @receiver View
 */
fun View.hideKeyboard() {
    val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * .扩展方法 ---- EditText set on change listener.
 *
 * @receiver EditText
 * @param onChanged
 */
fun EditText.setOnTextChange(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // This runs on every edit, including programmatic setText, and passes the whole current
        // text.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged(s.toString())
        }
    })
}

/**
 * .扩展方法 ---- EditText set on editor listener.
 *
 * @receiver EditText
 * @param onDone
 */
fun EditText.setOnEditorListener(onDone: (String) -> Unit) {
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Returning true consumes the action, so on NEXT the IME's default focus move does not
            // happen.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                onDone(v!!.text.toString())
                this@setOnEditorListener.hideKeyboard()
                return true
            }
            return false
        }
    })
}

/**
 * .扩展方法 ---- View 显示/隐藏.
 *
 * @receiver View
 * @param isVisible
 */
fun View.visible(isVisible: Boolean): View {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
    return this
}

/**
 * .扩展方法 ---- toast信息.
 *
 * @receiver Context 或  Application
 * @param content
 */
fun Context.toast(content: String) {
    Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
}

/**
 * This uses the application context, so it can be called without an Activity.
 */
fun toast(msg: String) = BaseApp.getApplication().toast(msg)

/**
 * .扩展方法 ---- 给View注册点击事件.
 *
 * @receiver View
 * @param method 函数类型参数(如onClick)
 */
inline fun View.onClick(crossinline method: () -> Unit): View {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            method()
        }
    })
    return this
}

fun View.onClick(listener: View.OnClickListener): View {
    setOnClickListener(listener)
    return this
}

/**
 * .扩展方法 ---- 格式化储存 (/1024)
 *
 * @receiver Context
 * @param size
 */
fun Context.dataFormat(size: Long): String {
    val kv = (size / 1024).toInt()
    // Integer division drops leftover bytes, so 1023 bytes shows "0 KB". From 512 KB up the value
    // is shown in MB to two decimals. For example, 1572864 bytes is 1536 KB, shown as "1.5 MB".
    return if (kv < 512) "$kv KB" else "${Math.round(kv / 1024.00 * 100) / 100.00} MB"
}

/**
 * .扩展方法 ---- 格式化时间
 *
 * @param ms
 */
fun durationFormat(seconds: Long?): String {
    // The input is split in units of 60, so 125 gives m=2, s=5 and "02' 05''". Null input throws
    // here.
    val m: Long? = seconds!! / 60
    val s: Long? = seconds % 60
    // 9以内的数补零：如 09 06 01 ...
    val cm: Long? = 9
    return when {
        // Only single digits are zero-padded, so 100 minutes prints as "100'".
        m!! <= cm!! -> if (s!! <= cm) "0$m' 0$s''" else "0$m' $s''"
        else -> if (s!! <= cm) "$m' 0$s''" else "$m' $s''"
    }
}

suspend fun <T> CoroutineScope.withIo(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.IO, block)

suspend fun <T> CoroutineScope.withMain(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Main, block)
