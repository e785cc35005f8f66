/*
 * Dims the image to 60% opacity while it is pressed and restores full opacity on release.
 */
package com.mk.read.center.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Description: 图片按压效果, dimmed while pressed
 */
class PressedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Any alpha set elsewhere is overwritten at the next press change.
        alpha = if (pressed) 0.6f else 1.0f
    }
}
