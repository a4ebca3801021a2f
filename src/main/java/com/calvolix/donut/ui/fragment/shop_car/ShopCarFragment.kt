/*
 * Shows a shopping cart whose items are kept as one JSON list in the MMKV store "shopcar" under
 * key "car". Pull-to-refresh reads that list into the adapter. Ticking an item, changing its
 * quantity or deleting it changes the adapter data, rewrites the whole list to storage and
 * recomputes the total of ticked items. The checkout button passes only the ticked items to the
 * order screen. A collector on isAddToCar refreshes the list whenever the shared flag is set, then
 * clears the flag.
 */
package com.calvolix.donut.ui.fragment.shop_car

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.utils.linear
import com.calvolix.donut.R
import com.calvolix.donut.databinding.FragmentShopCarBinding
import com.calvolix.donut.databinding.ItemShopCarBinding
import com.calvolix.donut.model.HomeItemZModel
import com.calvolix.donut.model.isAddToCar
import com.calvolix.donut.ui.activity.MakeSureOrderActivity
import com.calvolix.donut.ui.activity.ProductActivity
import com.calvolix.donut.ui.common.ui.BaseLazyFragment
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ShopCarFragment : BaseLazyFragment<FragmentShopCarBinding>(R.layout.fragment_shop_car) {
    override fun onFragmentFirstVisible() {
        binding.headerBar.ivBack.visibility = View.INVISIBLE
        binding.headerBar.tvTitle.text = "购物车"
        binding.recyclerView.linear()
        val adapter =
            object : BaseQuickAdapter<HomeItemZModel, BaseViewHolder>(R.layout.item_shop_car) {
                override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
                    // Binding each row once when its holder is created lets convert fetch it with
                    // getBinding; without this, getBinding returns null and the row stays empty.
                    DataBindingUtil.bind<ItemShopCarBinding>(viewHolder.itemView)
                }

                override fun convert(holder: BaseViewHolder, item: HomeItemZModel) {
                    val binding = DataBindingUtil.getBinding<ItemShopCarBinding>(holder.itemView)
                    if (binding != null) {
                        binding.m = item
                        // Applies the new model at once, so a recycled row does not briefly show
                        // the previous item.
                        binding.executePendingBindings()
                        // With stock 12 this gives "购买数量(库存12件)", and the span below colours just
                        // "12".
                        val format = String.format("购买数量(库存%d件)", item.stock)
                        val string = SpannableString(format)
                        // Highlight the stock number between "存" and "件"
                        string.setSpan(
                            ForegroundColorSpan(colorRed),
                            format.indexOf("存") + 1,
                            format.indexOf("件"),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvBuyCount.text = string
                    }
                }
            }.apply {
                // Only taps on these view ids reach the child click listener below.
                addChildClickViewIds(
                    R.id.tvPlusCount,
                    R.id.tvMinusCount,
                    R.id.realcb,
                    R.id.item,
                    R.id.llDel
                )
                setOnItemChildClickListener { _, view, p ->
                    val item = getItem(p)
                    when (view.id) {
                        R.id.item -> {
                            val intent = Intent(requireActivity(), ProductActivity::class.java)
                            intent.putExtra("model", item)
                            ActivityUtils.startActivity(intent)
                        }

                        R.id.realcb -> {
                            // Toggling changes which items count toward the total, so the list is
                            // saved and the total recomputed before the row is redrawn through
                            // notifyChange.
                            item.isCheck = !item.isCheck
                            MMKV.mmkvWithID("shopcar")
                                .putString("car", GsonUtils.toJson(data))
                            totalPrice(this)
                            item.notifyChange()
                        }

                        R.id.tvPlusCount -> {
                            item.shopCarCount = item.shopCarCount + 1
                            // Capped at stock: with stock 5 and count 5, the count goes to 6 and
                            // then back to 5. With stock 0 the result is 0.
                            item.shopCarCount = min(item.shopCarCount, item.stock)
                            MMKV.mmkvWithID("shopcar")
                                .putString("car", GsonUtils.toJson(data))
                            totalPrice(this)
                            item.notifyChange()
                        }

                        R.id.tvMinusCount -> {
                            item.shopCarCount = item.shopCarCount - 1
                            // Floored at 1: a count of 1 goes to 0 and then back to 1, so deleting
                            // needs llDel.
                            item.shopCarCount = max(1, item.shopCarCount)
                            MMKV.mmkvWithID("shopcar")
                                .putString("car", GsonUtils.toJson(data))
                            totalPrice(this)
                            item.notifyChange()
                        }

                        R.id.llDel -> {
                            // Removing first means both the saved JSON and the total leave out the
                            // deleted item.
                            removeAt(p)
                            MMKV.mmkvWithID("shopcar")
                                .putString("car", GsonUtils.toJson(data))
                            totalPrice(this)
                            // The last deletion hides the total and checkout; the next refresh
                            // shows them again if items come back.
                            if (data.isEmpty()) {
                                binding.tvTotalPrice.visibility = View.GONE
                                binding.tvJieSuan.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty)
        binding.refreshView.setOnRefreshListener {
            // The parsed list may be null, and isNullOrEmpty below treats that the same as an
            // empty cart.
            val list = GsonUtils.fromJson<List<HomeItemZModel>>(
                MMKV.mmkvWithID("shopcar")
                    .getString("car", ""), object : TypeToken<List<HomeItemZModel>>() {}.type
            )
            adapter.setList(list)
            if (list.isNullOrEmpty()) {
                binding.tvTotalPrice.visibility = View.GONE
                binding.tvJieSuan.visibility = View.GONE
            } else {
                binding.tvTotalPrice.visibility = View.VISIBLE
                binding.tvJieSuan.visibility = View.VISIBLE
            }
            totalPrice(adapter)

            // Ends the refresh indicator. The autoRefresh call on this listener triggers the first
            // load when the fragment first becomes visible.
            binding.refreshView.finishRefresh()
        }.autoRefresh()
        // Debouncing stops a quick double tap from opening the order screen twice.
        ClickUtils.applySingleDebouncing(binding.tvJieSuan) {
            val intent = Intent(requireActivity(), MakeSureOrderActivity::class.java)
            // Only ticked items go under "models", so the order matches the displayed total.
            intent.putExtra("models", adapter.data.filter {
                it.isCheck
            } as? Serializable)
            ActivityUtils.startActivity(intent)
        }
        // After a refresh the flag is reset to false, so only the next add triggers another
        // reload. The emission caused by the reset fails the check and is ignored.
        lifecycleScope.launch {
            isAddToCar.collect {
                if (isAddToCar.value) {
                    binding.refreshView.autoRefresh()
                    isAddToCar.value = false
                }
            }
        }
    }

    /**
     * Lazy, so the colour is read once, at first use inside convert, when the activity is
     * attached.
     */
    val colorRed by lazy {
        requireActivity().getColor(android.R.color.holo_red_light)
    }

    /**
     * Sums price times shopCarCount over ticked items only. For example, price 3 with count 2 plus
     * price 5 with count 1 gives a total of 11.
     */
    private fun totalPrice(adapter: BaseQuickAdapter<HomeItemZModel, BaseViewHolder>) {
        binding.tvTotalPrice.text = "¥ ${adapter.data.filter {
            it.isCheck
        }.sumOf {
            it.price * it.shopCarCount
        }.toString()}"
    }
}
