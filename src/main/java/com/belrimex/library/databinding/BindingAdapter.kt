/*
 * Lets layouts load images through the loadImage attribute. Empty strings are skipped; any other
 * value goes to Glide with a cross-fade.
 */
package com.belrimex.library.databinding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import base.BaseApp

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@BindingAdapter("loadImage")
fun loadImage(imageView: ImageView, src: Any?) {
    if (src is String && src.isEmpty()) {
        return
    }
    Glide.with(BaseApp.getApplication()).load(src).transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView)
}
