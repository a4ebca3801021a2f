/*
 * Data-binding adapters that load images into ImageViews through Coil, shrink the decimal part of
 * price text and grey out cart plus/minus counters. Each image adapter builds a request against
 * the view's context and queues it, so nothing is drawn before the call returns. The adapters
 * share no state.
 */
package com.calvolix.donut.vm

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.RoundedCornersTransformation
import com.calvolix.donut.R
import com.calvolix.donut.model.HomeItemZModel

@BindingAdapter("android:bindImage")
fun ImageView.bindImage(path: String) {
    // Each image adapter uses the app-wide Coil loader, and enqueue returns at once, so the image
    // is set only when the load completes.
    val imageLoader = Coil.imageLoader(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(path)
        .target(this)
        .apply {
            crossfade(true)
        }
        .build()
    imageLoader.enqueue(request)
}

/**
 * With two attribute names, binding calls this only when a layout sets both the path and the
 * corner radius.
 */
@BindingAdapter("android:bindImageWithRounded", "android:rounded")
fun ImageView.bindImageWithRounded(path: String,rounded:Float) {
    val imageLoader = Coil.imageLoader(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(path)
        .target(this)
        .apply {
            transformations(RoundedCornersTransformation(rounded))
        }
        .build()
    imageLoader.enqueue(request)
}

@BindingAdapter("android:bindingTextFormatRMB")
fun TextView.bindingTextFormatRMB(price:String){
    try {
        var strPrice =price

        //再将价格设置出来，截取小数点
        if (!strPrice.contains(".")){
            strPrice+=".00"
        }
        // The text after the first dot is drawn at 0.7 size, so in "12.5" only "5" shrinks; a
        // price ending in a dot gives a zero-length span that setSpan rejects, and the catch then
        // shows the raw price.
        val spannableString = SpannableString(strPrice)
        //设置 小数位数以后的尺寸
        spannableString.setSpan(RelativeSizeSpan(0.7f), spannableString.indexOf(".")+1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text =spannableString
    }catch (e:Exception){
        this.text = price
    }
}

@BindingAdapter("android:color")
fun TextView.color(model: HomeItemZModel) {
    val blackColor by lazy {
        Color.BLACK
    }
    val grayColor by lazy {
        context.getColor(R.color.blogger_line_gary)
    }
    // Only the plus and minus views are recoloured: plus turns grey once the count reaches stock
    // (5 of 5), and minus turns grey at a count of 1 or less.
    if (this.id == R.id.tvPlusCount){
        this.setTextColor(if (
            model.shopCarCount >= model.stock
            ) grayColor else blackColor)
    }else if (this.id == R.id.tvMinusCount){
        this.setTextColor(if (
            model.shopCarCount <=1
        ) grayColor else blackColor)
    }
}
@BindingAdapter("android:bindRes")
fun ImageView.bindRes(@DrawableRes res: Int) {
    val imageLoader = Coil.imageLoader(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(res)
        .target(this)
        .build()
    imageLoader.enqueue(request)
}

@SuppressLint("PrivateResource")
@BindingAdapter("android:bindImageWithSize")
fun ImageView.bindImageWithSize(path: String) {
    val imageLoader = Coil.imageLoader(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(path)
        .target(this)
        .apply {
            // This target replaces the earlier target(this), so the image is only set in
            // onSuccess, and a start or error leaves the view as it was.
            target(object : Target{
                override fun onError(error: Drawable?) {

                }

                override fun onStart(placeholder: Drawable?) {

                }

                override fun onSuccess(result: Drawable) {
                    if (result is BitmapDrawable){
                        // An 800x400 bitmap gives 2.0, stored as the dimension ratio "2.0" so the
                        // view takes the image's shape; the cast needs a ConstraintLayout parent.
                        val ratio = result.bitmap.width.toFloat()/result.bitmap.height
                        val layoutParams = this@bindImageWithSize.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.dimensionRatio =ratio.toString()
                        this@bindImageWithSize.layoutParams = layoutParams
                    }
                    setImageDrawable(result)
                }
            })
        }
        .build()
    imageLoader.enqueue(request)
}
