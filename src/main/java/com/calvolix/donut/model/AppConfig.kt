/*
 * Holds process-wide state as top-level properties: the home tab definitions and their fragments,
 * the user menu entries, the session shared with DonutApp, an HTML wrapper for web content, and
 * MutableStateFlow values that screens write and collect as cross-screen signals. Nothing here is
 * synchronized, and the fragment and list instances are created once and reused for the life of
 * the process.
 */
package com.calvolix.donut.model

import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.calvolix.donut.R
import com.calvolix.donut.ui.fragment.home.HomeFragment
import com.calvolix.donut.ui.fragment.shop_car.ShopCarFragment
import com.calvolix.donut.ui.fragment.user.UserFragment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each tab's position must match the fragment at the same index in homeFragments.
 */
val homeTabEntities = arrayListOf<CustomTabEntity>(
        TabEntity(R.drawable.ic_home_selected, R.drawable.ic_home, "首页"),
        TabEntity(R.drawable.ic_customize_selected, R.drawable.ic_customize, "榜单"),
        TabEntity(R.drawable.ic_owner_list_selected, R.drawable.ic_owner_list, "购物车"),
        TabEntity(R.drawable.ic_owner_selected, R.drawable.ic_owner, "我"),
)

val homeFragments = arrayListOf<Fragment>(
        HomeFragment(),
        HomeFragment("good"),
        ShopCarFragment(),
        UserFragment()
)

val menuList = ArrayList<UserMenuModel>().apply {
    add(UserMenuModel("订单", R.drawable.ic_menu_order))
    add(UserMenuModel("地址", R.drawable.ic_menu_address))
    add(UserMenuModel("账单", R.drawable.ic_menu_log))
    add(UserMenuModel("充值", R.drawable.ic_menu_recharge))
    add(UserMenuModel("设置", R.drawable.ic_menu_setting))
    // These entries have an empty title and an icon id of -1, which is not a valid resource id, so
    // consumers must handle -1 before loading the icon.
    add(UserMenuModel("", -1))
    add(UserMenuModel("", -1))
    add(UserMenuModel("", -1))
}
var userInfo : UserModel? = null
val isLoginFlow = MutableStateFlow(false)
const val webViewUA = "android"
/**
 * Content placed between bodyThePrefix and bodyTheSuffix becomes a full HTML document with margins
 * and padding zeroed and paragraph text styled.
 */
const val bodyThePrefix = "<!DOCTYPE html>" +
        "<html lang=\"en\">" +
        "<head><style>" +
        "* {margin: 0;padding: 0;}" +
        "p {color: rgb(136, 141, 168);font-size: 12px;}" +
        "</style></head>" +
        "<body>"
const val bodyTheSuffix = "</body></html>"

val peepPrice = MutableStateFlow(0)
val buyArchiveId = MutableStateFlow(0L)
val downloadSuccessPath = MutableStateFlow("")
val isUpdateAddress = MutableStateFlow(false)
val isRecharge = MutableStateFlow(false)
val isAddPrice = MutableStateFlow(false)
val isAddToCar = MutableStateFlow(false)
/**
 * An empty string means no token; DonutApp resets it to "" on session failure.
 */
var token : String = ""
/**
 * JvmName is needed because this extension and the token property's setter would both compile to a
 * static setToken(String).
 */
@JvmName("putToken") fun String.setToken() { token = this }
@JvmName("putUserInfo") fun UserModel.setUserInfo() { userInfo = this }
/**
 * Starts at -1, which is outside any valid tab index.
 */
var currentPlayTab = -1
val expressDeliveryData = ArrayList<ExpressDeliveryModel.ExpressDeliveryItemModel>()
var randomPath = ""
