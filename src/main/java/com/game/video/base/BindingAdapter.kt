/*
 * Data binding adapters that let layout XML load an image with Glide, set a view's selected or
 * visible state, and colour the first occurrence of a substring inside a TextView's text.
 */
@file:JvmName("BindingAdapterKt")

package com.game.video.base

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@BindingAdapter("android:imageUrl")
fun loadImage(imageView: ImageView, src: Any?) {
    // An empty string is skipped and never reaches Glide; every other value, including null or a
    // non-string source, is passed to Glide as given.
    if (src is String && src.isEmpty()) return
    // The load goes through the application from BaseApp rather than the image view's own context.
    Glide.with(BaseApp.getApplication()).load(src).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
}

@BindingAdapter("android:setSelected")
fun setSelected(v: View, isSelected: Boolean) {
    v.isSelected = isSelected
}

@BindingAdapter("android:setVisible")
fun setVisible(v: View, isVisible: Boolean) {
    v.visible(isVisible)
}

/**
 * The three attributes map in order to str, span and color, and data binding applies this adapter
 * only when all three are set on the view.
 */
@BindingAdapter("android:setTvtext", "android:setColorText", "android:setTvClors")
fun setSpan(v: TextView, str: String, span: Any, color: Any) {
    val ssb = SpannableString(str)
    // Only the first match is coloured: str "abcab" with span "ab" gives start 0 and end 2, so the
    // second "ab" stays plain; a missing span gives -1 and skips both branches.
    val startIndexOfLink = str.indexOf(span.toString())
    val len= startIndexOfLink + span.toString().length
    // An Int colour is taken as a colour resource id and resolved through the context's resources,
    // while a String colour is parsed as a colour literal such as "#FF0000"; any other type leaves
    // the text uncoloured.
    if (startIndexOfLink >= 0 && color is Int) {
        ssb.setSpan(
            ForegroundColorSpan(
                v.context.resources.getColor(
                    color
                )
            ), startIndexOfLink, len,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    } else if (startIndexOfLink >= 0 && color is String) {
        ssb.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    color
                )
            ), startIndexOfLink, len,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    v.movementMethod = LinkMovementMethod.getInstance()
    // The text is set in every case, including when no span was applied, so the TextView always
    // shows str.
    v.text = ssb
}
