/*
 * Shows a two-column grid of products loaded page by page from "getIndexList", sorted by the order
 * given to the fragment. On first visibility it sets the header, wires a pull-to-refresh view
 * whose refresh and load-more run the same request with the current page index, then starts a
 * refresh at once. A login-flow collector refreshes again when login turns true. Tapping an item
 * opens ProductActivity with that item as the "model" extra.
 */
package com.calvolix.donut.ui.fragment.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.calvolix.donut.R
import com.calvolix.donut.databinding.FragmentHomeBinding
import com.calvolix.donut.model.BaseModel
import com.calvolix.donut.model.HomeItemZModel
import com.calvolix.donut.model.HomeZModel
import com.calvolix.donut.model.isLoginFlow
import com.calvolix.donut.model.token
import com.calvolix.donut.ui.activity.ProductActivity
import com.calvolix.donut.ui.common.ui.BaseLazyFragment
import kotlinx.coroutines.launch

class HomeFragment(private val order: String = "id") : BaseLazyFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    private var isReadyRefreshProgress = false

    override fun onFragmentFirstVisible() {
        isReadyRefreshProgress = true
        binding.headerBar.ivBack.visibility = View.GONE
        binding.headerBar.tvTitle.text = if (order == "id") "商城" else "热销"

        // 登录后自动刷新
        lifecycleScope.launch {
            isLoginFlow.collect {
                // Skipping while a refresh or load is running avoids starting a second request on
                // top of it.
                if (it && !binding.refreshView.isRefreshing && !binding.refreshView.isLoading) {
                    binding.refreshView.autoRefresh()
                }
            }
        }
        // 刷新
        binding.refreshView.onRefresh {

            scopeNet {
                val data = Get<BaseModel<HomeZModel>>("getIndexList") {
                    param("token", token)
                    param("page", index)
                    param("order", order)
                }.await().data
                // More pages load only while index is below totalPage, so with totalPage 3 loading
                // stops after page 3; missing data counts as one page.
                addData(data?.content) { index < (data?.totalPage ?: 1) }
            }.catch {
                it.printStackTrace()
                SnackbarUtils.with(binding.refreshView).setMessage(it.message ?: "未知错误").show()
            }.finally {
                // This ends the refresh or load state whether the request succeeded or failed.
                finish()
            }
        }.autoRefresh()

        // 设置列表网格、边距分割线, GRID方向
        binding.recyclerview.grid(2).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
            setDivider(16, true)
        }.setup {
            addType<HomeItemZModel>(R.layout.item_home)
            onClick(R.id.item) {
                val intent = Intent(requireActivity(), ProductActivity::class.java)
                intent.putExtra("model", getModel<HomeItemZModel>())
                ActivityUtils.startActivity(intent)
            }
        }
    }
}
