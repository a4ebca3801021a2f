/*
 * Shows the user's orders in a pull-to-refresh, paginated list where each order row holds its own
 * nested list of items. A refresh posts the token and current page index to getMyOrderListT, keeps
 * only orders whose state matches one value, appends them, and keeps paging while the index is
 * below totalPage. Each outer row builds its inner adapter once, and later binds only swap that
 * adapter's models. bindCover sizes a cover image by aspect ratio, using model dimensions or else
 * the downloaded bitmap.
 */
package com.calvolix.donut.ui.activity

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.calvolix.donut.R
import com.calvolix.donut.databinding.ActivityOrderBinding
import com.calvolix.donut.model.BaseModel
import com.calvolix.donut.model.OrderForGoodsModel
import com.calvolix.donut.model.OrderForGoodsZModel
import com.calvolix.donut.model.token
import com.calvolix.donut.ui.common.ui.BaseActivity

class OrderActivity : BaseActivity<ActivityOrderBinding>(R.layout.activity_order) {

    override fun initView() {
        binding.headerBar.ivBack.setOnClickListener {
            finish()
        }
        binding.headerBar.tvTitle.text = "我的订单"
        // Shown when a refresh adds no rows.
        binding.refreshView.setEmptyLayout(R.layout.layout_empty_order)
        binding.recyclerview.linear().setup {
            addType<OrderForGoodsZModel.OrderForGoodsItemZModel>(R.layout.item_order)
            // onCreate runs once per new view holder, so the inner RecyclerView gets its adapter
            // once and keeps it when the holder is recycled.
            onCreate {
                findView<RecyclerView>(R.id.itemRecyclerView).linear().setup {
                    addType<OrderForGoodsZModel.OrderForGoodsItemZModel.ItemZModel>(R.layout.item_inner_order)
                }
            }
            onBind {
                // The spacer appears only above the first row.
                findView<View>(R.id.topView).isVisible = modelPosition == 0
                // Rebinding replaces the inner list with the order's content, so a recycled row
                // never shows another order's items.
                findView<RecyclerView>(R.id.itemRecyclerView).models =
                    getModel<OrderForGoodsZModel.OrderForGoodsItemZModel>().content
            }
            // Copies the order's expressOrderNo and confirms with a snackbar anchored to the
            // clicked view.
            onClick(R.id.tvState) {
                ClipboardUtils.copyText(getModel<OrderForGoodsZModel.OrderForGoodsItemZModel>().expressOrderNo)
                SnackbarUtils.with(findView<View>(R.id.tvState)).setMessage("复制成功").show()
            }
        }
        // index is the page counter kept by the refresh layout, and autoRefresh triggers the first
        // load when the screen opens.
        binding.refreshView.onRefresh {
                scopeNetLife {
                    val model =
                        Post<BaseModel<OrderForGoodsZModel>>("getMyOrderListT") {
                            param("token", token)
                            param("page", index)
                        }.await()
                    // Only paid orders are listed
                    addData(model.data?.content?.filter {
                        it.state=="已付款"
                    }) {
                        index < (model.data?.totalPage ?: 1)
                    }


                }
            }.autoRefresh()


    }

    private fun bindCover(holder: BindingAdapter.BindingViewHolder) {
        val imageView = holder.findView<ImageView>(R.id.ivCover)
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams

        val width = holder.getModel<OrderForGoodsModel.OrderForGoodsItemModel>().width
        val height = holder.getModel<OrderForGoodsModel.OrderForGoodsItemModel>().height

        // Both sizes must be nonzero. For example, 300 by 200 gives the ratio string "1.5".
        if (width != 0.0 && height != 0.0) {
            val ratio = width / height
            layoutParams.dimensionRatio = ratio.toString()
            imageView.layoutParams = layoutParams
        } else {
            // Without a known size, the ratio is taken from the loaded bitmap
            val coverUrl = holder.getModel<OrderForGoodsModel.OrderForGoodsItemModel>().cover
            // The load is asynchronous, so the ratio is applied only when the image arrives.
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(coverUrl)
                    .target(imageView)
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                        }

                        override fun onSuccess(result: Drawable) {
                            // Only a BitmapDrawable exposes pixel sizes; other drawables leave the
                            // earlier ratio in place.
                            if (result is BitmapDrawable) {
                                val bitmap = result.bitmap
                                val width = bitmap.width
                                val height = bitmap.height
                                val ratio = width.toFloat() / height
                                layoutParams.dimensionRatio = ratio.toString()
                                imageView.layoutParams = layoutParams
                            }
                            // A custom Target receives the drawable but does not display it, so it
                            // is set on the view here.
                            imageView.setImageDrawable(result)
                        }

                        override fun onError(error: Drawable?) {

                        }
                    })
                    .build()
            )

        }
    }
}
