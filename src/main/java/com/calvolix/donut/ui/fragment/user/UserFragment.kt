/*
 * Shows the signed-in user's profile and a four-column menu grid, and keeps the bound user data in
 * step with several shared flows. When the fragment first becomes visible, it loads the user from
 * the cached userInfo or from a getUserInfo request sent with the token. It then collects the
 * login, price-added, peep-price and recharge flows to reload, adjust or refresh that data.
 * Pull-to-refresh always asks the server again, and menu taps open an activity chosen by the
 * item's icon resource.
 */
package com.calvolix.donut.ui.fragment.user

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.calvolix.donut.R
import com.calvolix.donut.databinding.FragmentUserBinding
import com.calvolix.donut.model.BaseModel
import com.calvolix.donut.model.UserMenuModel
import com.calvolix.donut.model.UserModel
import com.calvolix.donut.model.isAddPrice
import com.calvolix.donut.model.isLoginFlow
import com.calvolix.donut.model.isRecharge
import com.calvolix.donut.model.menuList
import com.calvolix.donut.model.peepPrice
import com.calvolix.donut.model.token
import com.calvolix.donut.model.userInfo
import com.calvolix.donut.ui.activity.FillInTheAddressActivity
import com.calvolix.donut.ui.activity.LogActivity
import com.calvolix.donut.ui.activity.OrderActivity
import com.calvolix.donut.ui.activity.RechargeActivity
import com.calvolix.donut.ui.activity.SettingActivity
import com.calvolix.donut.ui.common.ui.BaseLazyFragment
import kotlinx.coroutines.launch

class UserFragment : BaseLazyFragment<FragmentUserBinding>(R.layout.fragment_user) {


    override fun onFragmentFirstVisible() {
        // Applies the current login state before the collectors start, so a user who is already
        // signed in is shown without waiting for a new emission.
        if (isLoginFlow.value) setUserInfo()
        lifecycleScope.launch {
            isLoginFlow.collect {
                LogUtils.d(it)
                if (it) setUserInfo()
            }
        }
        lifecycleScope.launch {
            isAddPrice.collect {
                if (it) {
                    // Clearing the cache makes setUserInfo take its network branch, so the new
                    // price is read from the server instead of the stale copy.
                    userInfo = null
                    setUserInfo()
                }
            }
        }

        binding.refreshView.onRefresh {
            scopeLife {
                val net = Post<BaseModel<UserModel>>("getUserInfo") {
                    param("token", token)
                }.await()
                // The refresh updates both the shared cache and the binding, so later setUserInfo
                // calls reuse this result.
                userInfo = net.data
                binding.userinfo = net.data
            }.finally {
                // finally runs whether the request succeeds or fails, so the refresh spinner
                // always stops.
                finishRefresh()
            }
        }

        binding.recyclerview.grid(4).divider {
            drawable = R.drawable.divider_grid_1dp_f2
            orientation = DividerOrientation.GRID
        }.setup {
            addType<UserMenuModel>(R.layout.item_menu)
            models = menuList
            onClick(R.id.item) {
                // Items are matched by icon drawable, so an icon not listed here does nothing when
                // tapped.
                when (getModel<UserMenuModel>().icon) {
                    R.drawable.ic_menu_recharge -> {
                        ActivityUtils.startActivity(requireActivity(), RechargeActivity::class.java)
                    }

                    R.drawable.ic_menu_order -> {
                        ActivityUtils.startActivity(requireActivity(), OrderActivity::class.java)
                    }

                    R.drawable.ic_menu_address -> {
                        ActivityUtils.startActivity(requireActivity(), FillInTheAddressActivity::class.java)
                    }

                    R.drawable.ic_menu_setting -> {
                        ActivityUtils.startActivity(requireActivity(), SettingActivity::class.java)
                    }

                    R.drawable.ic_menu_log -> {
                        ActivityUtils.startActivity(requireActivity(), LogActivity::class.java)
                    }
                }
            }
        }

        // Deduct a paid peep price from the local balance and count the order
        lifecycleScope.launch {
            peepPrice.collect {
                if (it > 0) {
                    // Example: money 50 and price 10 give money 40 and one more order, and
                    // resetting the price to 0 marks it as used. With no user loaded, nothing
                    // changes and the price is not reset.
                    userInfo?.let { data ->
                        data.money = data.money - it
                        data.orderNum = (data.orderNum) + 1
                        peepPrice.value = 0
                        data.notifyChange()
                    }

                }
            }
        }


        lifecycleScope.launch {
            isRecharge.collect {
                // autoRefresh runs the onRefresh handler above, which fetches the new balance.
                if (it) binding.refreshView.autoRefresh()
            }
        }
    }

    /**
     * Uses the cached user if there is one, otherwise fetches and caches it, and notifyChange
     * pushes the values to the bound views.
     */
    fun setUserInfo() {
        if (userInfo != null) {
            binding.userinfo = userInfo
            userInfo?.notifyChange()
        } else {
            scopeLife {
                val net = Post<BaseModel<UserModel>>("getUserInfo") {
                    param("token", token)
                }.await()
                userInfo = net.data
                binding.userinfo = userInfo
                userInfo?.notifyChange()
            }
        }
    }

}
