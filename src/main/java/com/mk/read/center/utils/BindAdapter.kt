/*
 * Data-binding adapters that take a resource ID or a string for background and text color; any
 * other type, null included, leaves the view unchanged.
 */
package com.mk.read.center.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

@BindingAdapter("setBackground")
fun setBackground(view: View, src: Any?) {
    if (src is String) {
        // Glide loads the string as an image source, and the background is set only once loading
        // finishes.
        Glide.with(view).load(src).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }
        })
    } else if (src is Int) {
        view.setBackgroundResource(src)
    }
}

@BindingAdapter(value = ["setTextColor"])
fun setTextColor(view: View, color: Any?) {
    if (view is TextView) {
        // An Int is read as a color resource ID, not a raw ARGB value; a string goes to
        // Color.parseColor, e.g. "#FF0000".
        if (color is Int) view.setTextColor(view.context.resources.getColor(color))
        else if (color is String) view.setTextColor(Color.parseColor(color))
    }
}
