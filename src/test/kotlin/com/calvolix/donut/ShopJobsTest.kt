/*
 * Runs the shop's user flows under Robolectric against the local ShopServer. Each test launches
 * the app through AppHost, taps views and turns the main looper until the server's answers show.
 * It then checks the screen and the server's users, products and orders. product opens a row of
 * the 商城 grid, logIn finishes a login page the app opened, and buyNow joins them to reach the
 * order page with its couriers loaded. Carts are read from, and seeded into, the MMKV store
 * shopcar that the app keeps them in.
 */
package com.calvolix.donut

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvolix.donut.AppHost.shows
import com.calvolix.donut.AppHost.row
import com.calvolix.donut.AppHost.waitFor
import com.calvolix.donut.model.HomeItemZModel
import com.calvolix.donut.model.homeFragments
import com.calvolix.donut.model.isLoginFlow
import com.calvolix.donut.ui.activity.FillInTheAddressActivity
import com.calvolix.donut.ui.activity.LoginActivity
import com.calvolix.donut.ui.activity.MainActivity
import com.calvolix.donut.ui.activity.MakeSureOrderActivity
import com.calvolix.donut.ui.activity.ProductActivity
import com.calvolix.donut.ui.activity.RechargeActivity
import com.calvolix.donut.ui.fragment.home.HomeFragment
import com.calvolix.donut.ui.fragment.shop_car.ShopCarFragment
import com.drake.brv.utils.models
import com.drake.net.NetConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import com.chad.library.adapter.base.BaseQuickAdapter
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The shop's jobs (browse, detail, cart, order and pay, version check, back) as a user runs them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: on the default small one the order page has no room for its rows
class ShopJobsTest {
    @Before fun start() = AppHost.start()
    @After fun stop() = AppHost.stop()

    private val server get() = AppHost.server
    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps [v] after a second, past the app's debouncing of repeated taps. */
    private fun tap(v: View) {
        // Moves the looper's clock a full second and runs what falls due, so this tap lies past
        // the app's debouncing of a tap just before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    private fun tab(main: MainActivity, i: Int) = tap(AppHost.tab(main, i))

    private fun View.at(id: Int): View = findViewById<View>(id)!!

    /**
     * Takes a started intent without creating its activity; throws when none is pending.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity!!

    /** Logs the seeded user in on the login page the app opened. */
    private fun logIn() {
        val login = AppHost.next<LoginActivity>()
        AppHost.submitLogin(login)
        // isLoginFlow is false after AppHost's reset, so its turning true while the page is
        // finishing marks the login as done.
        waitFor("login") { isLoginFlow.value && login.isFinishing }
        // Drains the starts still pending, so a later next() or started() sees only what comes
        // after the login.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun home(i: Int = 0): RecyclerView {
        // 0 is the 商城 grid and 1 the 热销 grid; the tab must have been shown so the fragment has its
        // view.
        val rv = (homeFragments[i] as HomeFragment).binding.recyclerview
        waitFor("grid $i") { !rv.models.isNullOrEmpty() }
        return rv
    }

    /** Opens the detail page of the product in row [p] of the 商城 grid. */
    private fun product(p: Int): ProductActivity {
        // The grid's first page lists 10, 9, 8 and so on, so row 0 is product 10 and row 1 is
        // product 9.
        row(home(), p).at(R.id.item).performClick()
        return AppHost.next()
    }

    /** The shown TextView whose text is [text]. */
    private fun shown(a: Activity, text: String): View = AppHost.shownTexts(a).first { it.text.toString() == text }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The rows of the cart tab, as product id to count. */
    @Suppress("UNCHECKED_CAST")
    private fun cartRows() = ((homeFragments[2] as ShopCarFragment).binding.recyclerView.adapter as BaseQuickAdapter<HomeItemZModel, *>)
        .data.map { it.id to it.shopCarCount }

    /**
     * With nothing stored, the "" default parses to null and the non-null return throws, so call
     * this only once the app has saved a cart.
     */
    private fun cart(): List<HomeItemZModel> = Gson().fromJson(MMKV.mmkvWithID("shopcar").getString("car", ""),
        object : TypeToken<List<HomeItemZModel>>() {}.type)

    /** The order page of row [p] by 立即购买, which first asks for a login (address filled on the server when [withAddress]). */
    private fun buyNow(p: Int, withAddress: Boolean = true): MakeSureOrderActivity {
        if (withAddress) server.users[0].apply { consignee = "甜甜"; tel = "13800000000"; address = "北京市东城区一号" }
        AppHost.launch()
        val detail = product(p)
        // The first tap only opens the login page, as nobody is logged in yet.
        tap(detail.binding.tvMai)
        logIn()
        // The detail page is still open, so the same button, tapped again, now reaches the order
        // page.
        tap(detail.binding.tvMai)
        return AppHost.next<MakeSureOrderActivity>().also { order ->
            waitFor("couriers") { order.binding.rvExpressDelivery.models?.size == 3 }
        }
    }

    private fun total(order: MakeSureOrderActivity) = order.binding.tvTotalPrice.text.toString()

    @Test fun browsingShopAndHotGridsPagesUntilTheLastPage() {
        val main = AppHost.launch() as MainActivity
        val shop = homeFragments[0] as HomeFragment
        val rv = home()
        assertEquals("商城", shop.binding.headerBar.tvTitle.text.toString())
        assertEquals(listOf(10L, 9, 8, 7, 6, 5), rv.models!!.map { (it as HomeItemZModel).id })
        assertTrue(shop.binding.refreshView.autoLoadMore())
        waitFor("page 2") { rv.models!!.size == 10 }
        // autoLoadMore also answers false while a load is running, so only an idle layout shows
        // that the last page was reached.
        waitFor("load-more done") { shop.binding.refreshView.state == RefreshState.None }
        // Page 2 is the last (total_page 2): a third page is never asked for
        assertFalse(shop.binding.refreshView.autoLoadMore())
        // Refreshing replaces both pages with page 1, so 10 rows drop back to 6.
        assertTrue(shop.binding.refreshView.autoRefresh())
        waitFor("page 1 again") { rv.models!!.size == 6 }
        tab(main, 1)
        val hot = homeFragments[1] as HomeFragment
        val hotRv = home(1)
        assertEquals("热销", hot.binding.headerBar.tvTitle.text.toString())
        assertEquals(listOf(3L, 5, 1, 7, 2, 9), hotRv.models!!.map { (it as HomeItemZModel).id })
    }

    @Test fun tappingAProductShowsItsHeaderAndImages() {
        AppHost.launch()
        val detail = product(1)
        waitFor("detail") { shows(detail, "彩虹甜甜圈") }
        assertTrue(shows(detail, "商品详情"))
        // Row 1 is product 9; the first model is the page header, and the rest are its image URLs
        // built on the server's url.
        assertEquals(listOf(server.url + "/img/p9_1.png", server.url + "/img/p9_2.png"),
            detail.binding.recyclerView.models!!.drop(1))
    }

    @Test fun addingToCartNeedsLoginAndRaisesTheCountOfTheSameProduct() {
        val main = AppHost.launch() as MainActivity
        // Tab 2, the cart, opens the login page for a logged-out user.
        tab(main, 2)
        assertEquals(LoginActivity::class.java.name, started().component!!.className) // closed without logging in
        val detail = product(0)
        // The first tap opens the login page; after logIn the second one adds product 10.
        tap(detail.binding.tvJia)
        logIn()
        tap(detail.binding.tvJia)
        waitFor("toast") { toast() == "加入成功" }
        waitFor("cart tab lists it") { cartRows() == listOf(10L to 1) }
        // The same product again raises its count to 2 instead of adding a row.
        tap(detail.binding.tvJia)
        waitFor("count 2 in the cart tab") { cartRows() == listOf(10L to 2) }
        assertEquals(listOf(10L to 2), cart().map { it.id to it.shopCarCount })
    }

    @Test fun buyNowOpensTheOrderPageWithThisProductAndAsksForAnAddressThenShowsIt() {
        val order = buyNow(0, withAddress = false)
        assertEquals(listOf(10L to 1), order.modelList!!.map { it.id to it.shopCarCount })
        assertTrue(shows(order, "会员黑金甜甜圈"))
        assertTrue(shows(order, "请填写收货地址"))
        // Product 10 costs 30 and the first courier 12: 30 + 12 = 42.00.
        assertEquals("42.00", total(order))
        tap(order.binding.tvPay)
        waitFor("address prompt") { shows(order, "请先填写收货地址") }
        // Paying without an address only prompts; the server records no order.
        assertTrue(server.orders.isEmpty())
        tap(order.findViewById<View>(R.id.tv_confirm)!!)
        val address = AppHost.next<FillInTheAddressActivity>()
        address.binding.etConsignee.setText("李四")
        address.binding.etTel.setText("13722223333")
        address.binding.tvRealArea.text = "海南省 海口市 龙华区" // as the area picker sets it
        address.binding.etDetailAddress.setText("人民路8号")
        address.binding.tvSaveAddress.performClick()
        waitFor("address shown") { shows(order, "海南省 海口市 龙华区 人民路8号") }
        assertFalse(shows(order, "请填写收货地址"))
    }

    @Test fun cartTabListsChecksCountsDeletesAndChecksOut() {
        val main = AppHost.launch() as MainActivity
        // The 我 tab opens the login page for a logged-out user; logging in first lets the cart tab
        // list its rows.
        tab(main, 3)
        logIn()
        val products = home().models!!.map { it as HomeItemZModel }
        // Products 10, 8 and 7, rows 0, 2 and 3 of the grid, are written straight into the store.
        MMKV.mmkvWithID("shopcar").putString("car", Gson().toJson(listOf(products[0], products[2], products[3])))
        tab(main, 2)
        val car = (homeFragments[2] as ShopCarFragment).binding
        waitFor("cart rows") { car.recyclerView.adapter?.itemCount == 3 }
        // 30 + 11 + 14 = 55, prices that the next steps bear out.
        assertEquals("¥ 55", car.tvTotalPrice.text.toString())
        row(car.recyclerView, 1).at(R.id.realcb).performClick()
        // Unchecking product 8 takes off its 11: 55 − 11 = 44.
        assertEquals("¥ 44", car.tvTotalPrice.text.toString())
        row(car.recyclerView, 2).at(R.id.tvPlusCount).performClick()
        // One more of product 7 adds 14: 44 + 14 = 58.
        assertEquals("¥ 58", car.tvTotalPrice.text.toString())
        waitFor("count shown") { (row(car.recyclerView, 2).at(R.id.tvCount) as TextView).text.toString() == "2" }
        row(car.recyclerView, 0).at(R.id.llDel).performClick()
        // Product 10 is gone from the store, which also keeps each row's checked state.
        assertEquals(listOf(8L to false, 7L to true), cart().map { it.id to it.isCheck })
        // Only product 7 counts, twice: 2 × 14 = 28; checkout below takes only that row.
        assertEquals("¥ 28", car.tvTotalPrice.text.toString())
        tap(car.tvJieSuan)
        val order = AppHost.next<MakeSureOrderActivity>()
        assertEquals(listOf(7L to 2), order.modelList!!.map { it.id to it.shopCarCount })
    }

    @Test fun countsStayWithinOneAndStockAndTotalsFollow() {
        val main = AppHost.launch() as MainActivity
        tab(main, 3)
        logIn()
        val products = home().models!!.map { it as HomeItemZModel }
        MMKV.mmkvWithID("shopcar").putString("car", Gson().toJson(listOf(products[5]))) // stock 2, price 12
        tab(main, 2)
        val car = (homeFragments[2] as ShopCarFragment).binding
        waitFor("cart row") { car.recyclerView.adapter?.itemCount == 1 }
        val item = row(car.recyclerView, 0)
        // Minus at a count of 1 leaves 1, and the store follows at once.
        item.at(R.id.tvMinusCount).performClick()
        assertEquals(1, cart().single().shopCarCount)
        // Three plus taps stop at the stock of 2, so the total is 2 × 12 = 24.
        repeat(3) { item.at(R.id.tvPlusCount).performClick() }
        assertEquals(2, cart().single().shopCarCount)
        assertEquals("¥ 24", car.tvTotalPrice.text.toString())

        // Checkout: the order page holds the same row, with the same bounds; its total adds the chosen courier
        tap(car.tvJieSuan)
        val order = AppHost.next<MakeSureOrderActivity>()
        waitFor("couriers") { order.binding.rvExpressDelivery.models?.size == 3 }
        // 24 for the two items plus the first courier's 12.
        assertEquals("36.00", total(order))
        val line = row(order.binding.rvOrder, 0)
        tap(line.at(R.id.tvPlusCount))
        assertEquals(2, order.modelList!!.single().shopCarCount)
        assertEquals("36.00", total(order))
        // The count goes from 2 to 1, then stays at 1: 12 + 12 = 24.00.
        repeat(2) { tap(line.at(R.id.tvMinusCount)) }
        assertEquals(1, order.modelList!!.single().shopCarCount)
        assertEquals("24.00", total(order))
        // Courier row 2 costs 6: 12 + 6 = 18.00.
        tap(row(order.binding.rvExpressDelivery, 2).at(R.id.item))
        assertEquals("18.00", total(order))
    }

    @Test fun payingWithDonutsChargesTheBalanceAndTakesTheStock() {
        val order = buyNow(0)
        assertTrue(shows(order, "北京市东城区一号"))
        assertTrue(listOf("顺丰快递", "中通快递", "邮政快递").all { shows(order, it) })
        // Courier row 1 costs 8: 30 + 8 = 38.00. A second item then makes 2 × 30 + 8 = 68.00.
        tap(row(order.binding.rvExpressDelivery, 1).at(R.id.item))
        assertEquals("38.00", total(order))
        tap(row(order.binding.rvOrder, 0).at(R.id.tvPlusCount))
        assertEquals("68.00", total(order))
        tap(order.binding.tvPay)
        waitFor("paid") { shows(order, "支付成功") }
        // The seeded 200, which the Alipay test finds untouched, less 68 is 132; product 10's
        // stock falls by the 2 bought, to 8.
        assertEquals(132, server.users[0].ttq)
        assertEquals(8, server.products.single { it.id == 10L }.stock)
    }

    @Test fun alipayThatAnswersUnpaidShowsNoSuccess() {
        val order = buyNow(0)
        // tvali picks Alipay. PayTask answers unpaid here, so the server keeps the order as 未付款
        // and the balance stays at 200.
        tap(order.binding.tvali)
        tap(order.binding.tvPay)
        // The loading dialog closes once PayTask has answered and the answer was handled
        waitFor("payment answered") { server.orders.size == 1 && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("未付款", server.orders.single().state)
        assertFalse(shows(order, "支付成功"))
        assertFalse(order.isFinishing)
        assertEquals(200, server.users[0].ttq)
    }

    @Test fun tooFewDonutsOffersRechargeAndAMembersProductIsRefused() {
        server.users[0].ttq = 10
        val order = buyNow(0)
        tap(order.binding.tvPay)
        waitFor("too few") { shows(order, "甜甜圈不够了,是否充值") }
        // started takes the recharge intent without creating the page, so the order page stays in
        // front.
        tap(shown(order, "去充值"))
        assertEquals(RechargeActivity::class.java.name, started().component!!.className)
        // Changes on the server count at the next payment without a new login: now there are
        // enough donuts, but no member level for a member's product.
        server.users[0].apply { ttq = 200; level = "" }
        tap(order.binding.tvPay)
        waitFor("members only") { shows(order, "需要成为会员才能购买") }
        assertEquals(200, server.users[0].ttq)
        tap(shown(order, "确定"))
        assertTrue(order.isFinishing)
    }

    @Test fun newVersionPopupUpgradeOpensTheLink() {
        // 1.1 is newer than the app's 1.0, and isJumpToH5 makes 升级 open the download link instead
        // of downloading.
        server.version.apply { version = "1.1"; isJumpToH5 = true }
        val main = AppHost.launch()
        waitFor("version popup") { shows(main, "1.0 -> 1.1") }
        tap(shown(main, "升级"))
        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(server.version.downlink, intent.dataString)
        assertFalse(shows(main, "1.0 -> 1.1"))
    }

    @Test fun newVersionUpgradeDownloadsAndInstallsTheApk() {
        // isJumpToH5 stays as the new server has it, so 升级 downloads the APK.
        server.version.version = "1.1"
        val main = AppHost.launch()
        waitFor("version popup") { shows(main, "1.0 -> 1.1") }
        tap(shown(main, "升级"))
        waitFor("install") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = started()
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("ttq apk 1.1\n", File(intent.data!!.path!!).readText())
    }

    @Test fun sameVersionShowsNoPopup() {
        var answered = false
        // This interceptor sits after AppHost's redirect and must be added before launch, which
        // asks for the version. answered turns true once a response's path holds getAZVersion.
        NetConfig.okHttpClient = NetConfig.okHttpClient.newBuilder().addInterceptor(Interceptor { chain ->
            chain.proceed(chain.request()).also { answered = answered || "getAZVersion" in it.request.url.encodedPath }
        }).build()
        val main = AppHost.launch()
        waitFor("version answer") { answered }
        // More looper time, so a popup posted after the answer would have shown.
        AppHost.settle()
        assertFalse(shows(main, "->"))
    }

    @Test fun pressingBackOnceShowsTheExitSnackbar() {
        val main = AppHost.launch()
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitFor("snackbar") { shows(main, "再按一次退出甜甜圈") }
        assertFalse(main.isFinishing)
    }
}
