/*
 * Shows a clear icon at the end of the field while it has text, and empties the field when a touch
 * is released over that icon. The text watcher toggles the icon, and onTouchEvent locates it by
 * its width measured from the right edge.
 */
package com.mk.read.center.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Description: 带清除按钮的输入框; the clear icon at the end shows while there is text, a tap on it
 * empties the field
 */
class ClearEditTextNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * Declared before init, so it exists when the watcher is added. Its bounds are half the
     * intrinsic size and setCompoundDrawables draws them as they are, e.g. 48×48 becomes 24×24.
     */
    private val clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)!!.apply {
        setBounds(0, 0, intrinsicWidth / 2, intrinsicHeight / 2)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showClearIcon(!s.isNullOrEmpty())
        })
        showClearIcon(false)
    }

    private fun showClearIcon(show: Boolean) {
        // Keeps the other three compound drawables and swaps only the end one.
        val icons = compoundDrawables
        setCompoundDrawables(icons[0], icons[1], if (show) clearIcon else null, icons[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Hit test on the right strip only, e.g. width 600, paddingRight 20 and a 24 px icon
        // accept x from 556 up; the event is consumed so the field does not handle it too.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null &&
            event.x >= width - paddingRight - clearIcon.bounds.width()
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
