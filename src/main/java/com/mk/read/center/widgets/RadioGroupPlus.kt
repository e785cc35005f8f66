/*
 * Keeps one radio button checked among all buttons nested at any depth. onFinishInflate gives each
 * button found a click handler that calls check, and check marks only the matching id and tells
 * the listener.
 */
package com.mk.read.center.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * Description: 单选组, like RadioGroup but its radio buttons may sit anywhere below it, not only
 * as direct children
 */
class RadioGroupPlus @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGroupPlus?, checkedId: Int)
    }

    private var listener: OnCheckedChangeListener? = null
    /**
     * NO_ID until the first check; only check changes it.
     */
    var checkedRadioButtonId = View.NO_ID
        private set

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun check(id: Int) {
        // Checking the current id again does nothing, so the listener fires only on a change.
        if (id == checkedRadioButtonId) return
        checkedRadioButtonId = id
        // An id not found among the buttons leaves all of them unchecked.
        radioButtons(this).forEach { it.isChecked = it.id == id }
        listener?.onCheckedChanged(this, id)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only buttons present at inflation get the handler, and it replaces any click listener
        // they already had.
        radioButtons(this).forEach { button ->
            button.setOnClickListener { check(button.id) }
        }
    }

    /**
     * Depth-first in child order; the whole tree is searched again on every call.
     */
    private fun radioButtons(group: ViewGroup): List<RadioButton> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is RadioButton -> listOf(child)
            is ViewGroup -> radioButtons(child)
            else -> emptyList()
        }
    }
}
