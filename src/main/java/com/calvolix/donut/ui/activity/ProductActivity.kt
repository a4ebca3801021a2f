/*
 * Shows a product detail screen for a HomeItemZModel passed in the intent, listing the item as a
 * header row followed by one row per image string. Two debounced buttons first require login,
 * opening LoginActivity otherwise. One sends the product to MakeSureOrderActivity. The other adds
 * it to a cart stored as JSON under key "car" in the MMKV store "shopcar", then sets isAddToCar to
 * true. A loading popup covers the add and is dismissed with a success toast.
 */
package com.calvolix.donut.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.calvolix.donut.R
import com.calvolix.donut.model.HomeItemZModel
import com.calvolix.donut.model.isAddToCar
import com.calvolix.donut.model.isLoginFlow
import com.calvolix.donut.ui.common.ui.BaseActivity
import com.calvolix.donut.databinding.ActivityProductBinding
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable

class ProductActivity : BaseActivity<ActivityProductBinding>(R.layout.activity_product) {



    override fun initView() {

        binding.headerbar.tvTitle.text = "商品详情"

        binding.headerbar.ivBack.setOnClickListener {
            this.finish()
        }

        // The as? cast yields null when the extra is absent or is another type.
        val model = intent.getSerializableExtra("model") as? HomeItemZModel

        binding.recyclerView.linear().setup {

            addType<HomeItemZModel>(R.layout.header_product)
            addType<String>(R.layout.item_product)

        }.models = mutableListOf<Any?>().apply {
            // The model goes first so it binds to header_product, and each image string after it
            // binds to item_product.
            add(model)
            model?.images?.let {
                addAll(it)
            }
        }

        ClickUtils.applySingleDebouncing(binding.tvMai) {
            if (!isLoginFlow.value){
                ActivityUtils.startActivity(this, LoginActivity::class.java)
                return@applySingleDebouncing
            }
            ActivityUtils.startActivity(
                Intent(
                    this,
                    MakeSureOrderActivity::class.java
                ).apply {
                    // Wraps the one product in a list, cast to Serializable to match putExtra's
                    // overload.
                    putExtra("models", listOf(model) as Serializable)
                })
        }

        // The "car" entry holds a JSON array of HomeItemZModel for the whole cart.
        val mmkv = MMKV.mmkvWithID("shopcar")

        // Built once and reused across taps, so the isShow checks stop it from being shown or
        // dismissed twice.
        val loadingView = XPopup.Builder(this)
            .isLightStatusBar(true)
            .asLoading()

        ClickUtils.applySingleDebouncing(binding.tvJia) {

            if (!isLoginFlow.value){
                ActivityUtils.startActivity(this, LoginActivity::class.java)
                return@applySingleDebouncing
            }

            if (!loadingView.isShow) {
                loadingView.show()
            }

            val car = mmkv.getString("car","")
            // With no saved cart, a new list holding only this model is written.
            if (car.isNullOrEmpty()) {

                mmkv.putString(
                    "car", GsonUtils.toJson(
                        mutableListOf(model)
                    )
                )

                isAddToCar.value = true
            }else {
                val list = GsonUtils.fromJson<List<HomeItemZModel>>(car, object : TypeToken<List<HomeItemZModel>>() {}.type) as? MutableList<HomeItemZModel>

                val find = list?.find {

                    // Matches on id, e.g. a cart with ids [3, 7] and a model with id 7 finds the
                    // second entry.
                    model != null && it.id == model.id


                }

                find.let { item ->
                    if (item!=null) {

                       // Raises the count on the matched entry itself, e.g. from 1 to 2, and the
                       // next lines store that same object back at its index.
                       item.shopCarCount++

                        val index = list!!.indexOfFirst {
                            it.id == item.id
                        }

                        list[index] = item

                    }else {
                        list?.add(model!!)
                    }
                }

                // The JSON write runs on the IO dispatcher.
                lifecycleScope.launch(Dispatchers.IO) {

                    mmkv.putString(
                        "car",
                        GsonUtils.toJson(
                            list
                        )  )

                    isAddToCar.value = true

                }

            }

            if (loadingView.isShow) {

                loadingView.dismissWith {
                    ToastUtils.showShort("加入成功")
                }

            }

        }


    }

}
