/*
 * Drives the app's account screens under Robolectric the way a user would, against the test server
 * in AppHost.server. The tests tap tabs and rows, type into fields and wait for messages, then
 * check what the screens show and what the server and local storage hold. The private helpers
 * chain: menu logs in through logIn, opens the me tab through me and taps a menu row by its name,
 * so every page test starts from a logged-in home page. The assertions expect one account at the
 * start, phone 13800000000 and password 123456, holding 200 甜甜圈.
 */
package com.calvolix.donut

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvolix.donut.AppHost.next
import com.calvolix.donut.AppHost.server
import com.calvolix.donut.AppHost.shows
import com.calvolix.donut.AppHost.row
import com.calvolix.donut.AppHost.views
import com.calvolix.donut.AppHost.waitFor
import com.calvolix.donut.model.GroupLogModel
import com.calvolix.donut.model.LogModel
import com.calvolix.donut.model.OrderForGoodsZModel
import com.calvolix.donut.model.isLoginFlow
import com.calvolix.donut.model.isRecharge
import com.calvolix.donut.model.menuList
import com.calvolix.donut.model.token
import com.calvolix.donut.model.userInfo
import com.calvolix.donut.ui.activity.FillInTheAddressActivity
import com.calvolix.donut.ui.activity.LogActivity
import com.calvolix.donut.ui.activity.LoginActivity
import com.calvolix.donut.ui.activity.MainActivity
import com.calvolix.donut.ui.activity.OrderActivity
import com.calvolix.donut.ui.activity.RechargeActivity
import com.calvolix.donut.ui.activity.RegisterActivity
import com.calvolix.donut.ui.activity.SettingActivity
import com.calvolix.donut.ui.activity.UpdatePwdActivity
import com.calvolix.donut.ui.fragment.user.UserFragment
import com.drake.brv.utils.models
import com.google.android.material.snackbar.Snackbar
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.Line
import shopserver.MoneyLog
import shopserver.Order
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/** The account jobs (log in, register, me tab and its pages, expired login) as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Every test runs between AppHost.start and AppHost.stop; the counts below, such as a single
     * user, rely on the server starting with just that one account.
     */
    @Before fun start() = AppHost.start()
    @After fun stop() = AppHost.stop()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * nextStartedActivity removes the intent it returns from Robolectric's queue, so each call
     * sees the next start not yet read, or null when none is left.
     */
    private fun started() = shadowOf(app).nextStartedActivity?.component?.className

    private fun tab(main: MainActivity, i: Int) = AppHost.tab(main, i).performClick()

    /**
     * Works only while logged out: then the me tab opens LoginActivity instead of switching tabs.
     */
    private fun openLogin(main: MainActivity): LoginActivity {
        tab(main, 3)
        return next()
    }

    /**
     * Reading started() here also takes the home page's start off the queue, so a later started()
     * sees only starts the test itself caused.
     */
    private fun logIn(main: MainActivity) {
        val login = openLogin(main)
        AppHost.submitLogin(login)
        waitFor("login") { login.isFinishing }
        assertEquals(MainActivity::class.java.name, started())
    }

    /**
     * single() fails unless exactly one UserFragment is attached, so this is used once logged in,
     * when tab 3 really shows the fragment.
     */
    private fun me(main: MainActivity): UserFragment {
        tab(main, 3)
        return main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
    }

    /** Logs in on [main], opens the me tab and taps the menu item [name]; the page it opens. */
    private fun <T : Activity> menu(name: String, main: MainActivity = AppHost.launch() as MainActivity): T {
        logIn(main)
        // The row index is the name's position in menuList; for example 账单 is at 2, the third row,
        // which is why the page tests can also tap rows by number.
        tap(me(main).binding.recyclerview, menuList.indexOfFirst { it.menuName == name })
        return next()
    }

    /**
     * Clicks a view inside row i, by default its R.id.item; !! fails the test at once if the row
     * has no such view.
     */
    private fun tap(rv: RecyclerView, i: Int, id: Int = R.id.item) = row(rv, i).findViewById<View>(id)!!.performClick()

    /** Waits for [text], then for a shown snackbar to leave: material queues a snackbar that comes while another
     *  shows by a weak reference alone, so a garbage collection in between would lose the next message. */
    private fun see(a: Activity, text: String) {
        waitFor(text) { shows(a, text) }
        waitFor("snackbar gone") { views(a.window.decorView, Snackbar.SnackbarLayout::class.java).isEmpty() }
    }

    private fun confirm(a: Activity) {
        waitFor("popup") { a.findViewById<View?>(R.id.tv_confirm)?.isShown == true }
        a.findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    /** Sets the area picker's columns to [values] as a user's scroll does, then confirms. */
    private fun pick(vararg values: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val pickers = views(dialog.window!!.decorView, NumberPicker::class.java)
        // NumberPicker.setValue does not call the value-change listener, so the private
        // setValueInternal is called with notify true, letting the dialog see the new value as
        // after a scroll.
        val set = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        set.isAccessible = true
        // Columns not given a value keep their first entry; with no values at all the first
        // entries stay, which addressChecks relies on.
        values.forEachIndexed { i, v -> set.invoke(pickers[i], v, true) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the dialog to close so the caller reads the area only after the choice is
        // applied.
        waitFor("picker closed") { !dialog.isShowing }
    }

    @Test fun logInStoresTokenAndUserAndGoesHome() {
        val main = AppHost.launch() as MainActivity
        logIn(main)
        // The server's token table and the local userInfo must both name the logged-in phone, and
        // the MMKV entry login must hold the token so it survives a restart.
        assertEquals("13800000000", server.tokens[token]!!.phone)
        assertEquals("13800000000", userInfo!!.phone)
        assertTrue(isLoginFlow.value)
        assertTrue(MMKV.defaultMMKV().getString("login", "")!!.contains(token))
        assertEquals(setOf("https"), AppHost.schemes) // the token and the user travel encrypted
    }

    @Test fun savedLoginIsReadBackWhenTheAppStartsAgain() {
        logIn(AppHost.launch() as MainActivity)
        // After AppHost.restart the login can only come from storage: tapping the me tab must then
        // start no login page and stay on tab 3.
        AppHost.restart()
        val main = AppHost.launch() as MainActivity
        val user = me(main)
        assertNull(started())
        assertEquals(3, main.getCurrentTab())
        waitFor("user info") { user.binding.tvPhone.text.toString() == "13800000000" }
    }

    @Test fun refusedLoginShowsWhyAndStoresNothing() {
        val login = openLogin(AppHost.launch() as MainActivity)
        // An empty form is refused on the device first; only then is a wrong password (654321)
        // sent and refused by the server.
        login.binding.btLogin.performClick()
        see(login, "暗号不能为空")
        AppHost.submitLogin(login, "654321")
        see(login, "手机号或密码错误")
        assertFalse(login.isFinishing)
        assertFalse(isLoginFlow.value)
        assertEquals("", token)
        assertTrue(server.tokens.isEmpty())
    }

    @Test fun registerReturnsAccountToLoginWhichLogsIn() {
        val login = openLogin(AppHost.launch() as MainActivity)
        login.binding.btGetCode.performClick()
        // peek leaves the start queued for next(); the intent with its request code is kept so
        // receiveResult can deliver the register page's result back to the login page.
        val request = shadowOf(login).peekNextStartedActivityForResult().intent
        val register = next<RegisterActivity>()
        register.binding.etPhone.setText("13900000001")
        register.binding.etPwd.setText("abc123")
        register.binding.etConfirmPwd.setText("abc123")
        register.binding.btGetCode.performClick()
        waitFor("register") { register.isFinishing }
        assertEquals("abc123", server.users.single { it.phone == "13900000001" }.pwd)
        // The registered account comes back in the result and login must use it: the token ends up
        // on 13900000001, not on the starting account.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(register).resultIntent)
        waitFor("login") { login.isFinishing }
        assertEquals("13900000001", server.tokens[token]!!.phone)
        assertEquals("13900000001", userInfo!!.phone)
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test fun registerChecksPhoneThenPasswordThenConfirmation() {
        val login = openLogin(AppHost.launch() as MainActivity)
        login.binding.btGetCode.performClick()
        val r = next<RegisterActivity>()
        fun send(phone: String, pwd: String, again: String) {
            r.binding.etPhone.setText(phone)
            r.binding.etPwd.setText(pwd)
            r.binding.etConfirmPwd.setText(again)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's debounce
            r.binding.btGetCode.performClick()
        }
        send("1390000", "abc123", "abc123")
        see(r, "请输入正确的手机号码")
        // A password of only spaces counts as empty.
        send("13900000001", "   ", "")
        see(r, "请输入密码")
        send("13900000001", "abc123", "abc124")
        see(r, "密码不一致")
        // The refusal of an already registered phone comes as a toast, not a snackbar, so it is
        // read from ShadowToast.
        send("13800000000", "abc123", "abc123")
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        assertFalse(r.isFinishing)
        // None of the four tries added an account.
        assertEquals(1, server.users.size)
    }

    @Test fun meTabNeedsLoginShowsUserRefreshesAndOpensMenuPages() {
        val main = AppHost.launch() as MainActivity
        tab(main, 3)
        // While logged out the me tab opens LoginActivity and the current tab stays 0.
        assertEquals(LoginActivity::class.java.name, started())
        assertEquals(0, main.getCurrentTab())
        logIn(main)
        val user = me(main)
        assertEquals(3, main.getCurrentTab())
        waitFor("user info") { user.binding.tvName.text.toString() == "甜甜" }
        assertEquals("13800000000", user.binding.tvPhone.text.toString())
        assertEquals("甜甜圈: 200", user.binding.tvTtq.text.toString())
        // Changing the server's count and refreshing shows the number is fetched again, not kept
        // from login.
        server.users[0].ttq = 150
        user.binding.refreshView.autoRefresh()
        waitFor("refreshed") { user.binding.tvTtq.text.toString() == "甜甜圈: 150" }
        val pages = listOf(OrderActivity::class, FillInTheAddressActivity::class, LogActivity::class,
            RechargeActivity::class, SettingActivity::class)
        // Each start is read and removed in turn, so row i must open pages[i].
        pages.forEachIndexed { i, page ->
            tap(user.binding.recyclerview, i)
            assertEquals(page.java.name, started())
        }
    }

    @Test fun myOrdersListPaidOrdersPagedAndTapCopiesExpressNumber() {
        val (p, c) = server.products to server.couriers[2]
        // Eight orders of two lines each; order 2 is unpaid with no express number, the rest are
        // paid with express number DN plus their id.
        for (id in 1L..8L) server.orders += Order(id, 1, listOf(Line(p[0], 1), Line(p[1], 2)), c, 34,
            if (id == 2L) "未付款" else "已付款", 1700000000 + id, if (id == 2L) "" else "DN$id")
        val orders = menu<OrderActivity>("订单")
        val rv = orders.binding.recyclerview
        // Only paid orders are listed, newest id first, six to a page: ids 8 to 3 first, then id 1
        // alone after load more, 7 in all.
        waitFor("first page") { rv.models?.size == 6 }
        orders.binding.refreshView.autoLoadMore()
        waitFor("second page") { rv.models?.size == 7 }
        assertEquals(listOf(8L, 7, 6, 5, 4, 3, 1), rv.models!!.map { (it as OrderForGoodsZModel.OrderForGoodsItemZModel).id })
        val inner = row(rv, 0).findViewById<RecyclerView>(R.id.itemRecyclerView)!!
        // The inner list's second line must have a view before its texts can be found by shows.
        waitFor("inner rows") { inner.findViewHolderForAdapterPosition(1) != null }
        assertTrue(shows(orders, "原味甜甜圈") && shows(orders, "草莓甜甜圈") && shows(orders, "数量: 2"))
        // Tapping the state of the first row, order 8, copies its express number.
        tap(rv, 0, R.id.tvState)
        see(orders, "复制成功")
        assertEquals("DN8", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test fun addressPickedFromPcaAndSavedOnServerAndLocally() {
        val a = menu<FillInTheAddressActivity>("地址")
        a.binding.etConsignee.setText("张三")
        a.binding.etTel.setText("13911112222")
        a.binding.tvRealArea.performClick()
        pick(1, 1, 1)
        assertEquals("广东省 深圳市 南山区", a.binding.tvRealArea.text.toString())
        a.binding.etDetailAddress.setText("科技园1号")
        a.binding.tvSaveAddress.performClick()
        see(a, "修改成功")
        val u = server.users[0]
        // The server keeps the whole address as area and detail joined by a space, and userInfo
        // follows without logging in again.
        assertEquals(listOf("张三", "13911112222", "广东省 深圳市 南山区 科技园1号"), listOf(u.consignee, u.tel, u.address))
        assertEquals(u.address, userInfo!!.address)
        assertEquals("13911112222", userInfo!!.tel)
    }

    @Test fun addressChecksNameTelAreaDetailInOrder() {
        val a = menu<FillInTheAddressActivity>("地址")
        fun save(msg: String) {
            a.binding.tvSaveAddress.performClick()
            see(a, msg)
        }
        // Each save fails on the first empty field only: name, then phone, then area, then detail.
        save("请填写收货人姓名")
        a.binding.etConsignee.setText("张三")
        save("请填写收货人手机号")
        a.binding.etTel.setText("13911112222")
        save("请先选择地区")
        a.binding.tvRealArea.performClick()
        pick()
        assertEquals("北京市 东城区", a.binding.tvRealArea.text.toString()) // a municipality leaves out its city
        save("请填写详细地址")
        // Nothing reached the server while any field was missing.
        assertEquals("", server.users[0].address)
    }

    @Test fun billLogGroupsRecordsUnderTheirDate() {
        // Times are in seconds: two purchases on day t, 60 seconds apart, and a recharge three
        // days (3 × 86400 s) earlier.
        val t = 1700000000L
        server.moneyLogs += MoneyLog(1, 1, "+300", "充值", t - 3 * 86400)
        server.moneyLogs += MoneyLog(2, 1, "-14", "购买商品", t)
        server.moneyLogs += MoneyLog(3, 1, "-20", "购买商品", t + 60)
        val log = menu<LogActivity>("账单")
        val rv = log.binding.recyclerview
        // Two date rows plus three record rows make 5 models, since every group is expanded.
        waitFor("records") { rv.models?.size == 5 }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // Newest date first, and within a date the later record first: -20 at t+60 comes before
        // -14 at t. Dates are formatted from milliseconds, hence t * 1000.
        assertEquals(listOf(day.format(t * 1000), "-20", "-14", day.format((t - 3 * 86400) * 1000), "+300"),
            rv.models!!.map { (it as? GroupLogModel)?.time ?: (it as LogModel.LogItemModel.LogItemDetailsModel).money })
        // Called before the shows checks so the last row, the older date's record, has been
        // reached.
        row(rv, 4)
        assertTrue(shows(log, day.format(t * 1000)) && shows(log, "充值") && shows(log, "+300"))
    }

    @Test fun rechargeChecksSecondThenTappedAndUnpaidCreditsNothing() {
        val r = menu<RechargeActivity>("充值")
        val rv = r.binding.recyclerview
        // Only the three package rows have a check box; row 3 holds the recharge button, which
        // makes itemCount 4.
        fun checked() = (0..2).map { row(rv, it).findViewById<CheckBox>(R.id.cb)!!.isChecked }
        waitFor("packages") { rv.adapter?.itemCount == 4 }
        assertTrue(shows(r, "60个甜甜圈") && shows(r, "680个甜甜圈"))
        // The second package starts checked; tapping another leaves only that one checked.
        assertEquals(listOf(false, true, false), checked())
        tap(rv, 0)
        waitFor("first checked") { checked() == listOf(true, false, false) }
        tap(rv, 3, R.id.btRecharge)
        see(r, "取消支付")
        // A cancelled payment leaves the balance at 200 and isRecharge false.
        assertEquals(200, server.users[0].ttq)
        assertFalse(isRecharge.value)
    }

    @Test fun settingsChangePasswordClearCacheAndLogOut() {
        // 2048 bytes in the cache dir so the shown size cannot be 0.0B before clearing.
        File(app.cacheDir, "cached").writeBytes(ByteArray(2048))
        val s = menu<SettingActivity>("设置")
        val rv = s.binding.recyclerview
        tap(rv, 0)
        // Row 0 opens the password page; started() also takes that start off the queue.
        assertEquals(UpdatePwdActivity::class.java.name, started())
        fun size() = row(rv, 1).findViewById<TextView>(R.id.tvCacheSize)!!.text.toString()
        assertTrue(size() != "0.0B")
        tap(rv, 1)
        confirm(s)
        waitFor("cache cleared") { size() == "0.0B" }
        assertFalse(File(app.cacheDir, "cached").exists())
        // Kept to check afterwards that the server has dropped this token.
        val old = token
        tap(rv, 2)
        confirm(s)
        waitFor("logged out") { !isLoginFlow.value && s.isFinishing }
        assertEquals("", token)
        assertNull(userInfo)
        assertFalse(old in server.tokens)
        assertEquals("", MMKV.defaultMMKV().getString("login", ""))
        // The old screens end only after the new home page started; a second log out still closes that page
        val again = next<MainActivity>()
        // Ends the screens already finishing, so only the new home page is left for the second
        // round.
        AppHost.endActivities { it.isFinishing }
        // menu logs in again on the new home page, which works because the first log out cleared
        // the login.
        val s2 = menu<SettingActivity>("设置", again)
        tap(s2.binding.recyclerview, 2)
        confirm(s2)
        waitFor("logged out again") { !isLoginFlow.value && again.isFinishing }
    }

    private fun openUpdatePwd(): UpdatePwdActivity {
        tap(menu<SettingActivity>("设置").binding.recyclerview, 0)
        return next()
    }

    @Test fun changePasswordThenTheNewOneLogsIn() {
        val u = openUpdatePwd()
        u.binding.etOldPwd.setText("123456")
        // Typed a key at a time, as a keyboard does: each field marks its last typed character with a span of its own
        "654321".forEach { u.binding.etPwd.append("$it") }
        "654321".forEach { u.binding.etConfirmPwd.append("$it") }
        u.binding.tvConfirm.performClick()
        see(u, "修改成功,下次登录请使用新密码")
        confirm(u)
        assertTrue(u.isFinishing)
        // A direct login request, outside the app, proves the server now accepts 654321; the
        // answer is passed as the failure message to show what came back.
        val body = "phone=13800000000&pwd=654321".toRequestBody()
        val answer = OkHttpClient().newCall(Request.Builder().url("${server.url}/doughnut_2/login").post(body).build())
            .execute().body!!.string()
        // code 1 marks a success answer, the same value SerializationConverter takes as success by
        // default.
        assertTrue(answer, answer.contains("\"code\":1"))
    }

    @Test fun changePasswordChecksOldThenNewLengthThenMatchThenServer() {
        val u = openUpdatePwd()
        fun send(old: String, pwd: String, again: String, msg: String) {
            u.binding.etOldPwd.setText(old)
            u.binding.etPwd.setText(pwd)
            u.binding.etConfirmPwd.setText(again)
            u.binding.tvConfirm.performClick()
            see(u, msg)
        }
        // An old password of 5 characters is refused before the new one's length is looked at,
        // although both are short.
        send("12345", "65432", "65432", "旧密码错误")
        send("123456", "65432", "65432", "密码长度要大于等于6位")
        send("123456", "654321", "654322", "两次输入的密码不匹配")
        // Only a well-formed form reaches the server, which refuses the wrong old password 111111.
        send("111111", "654321", "654321", "原密码错误")
        // No refused try changed the stored password.
        assertEquals("123456", server.users[0].pwd)
    }

    @Test fun expiredLoginPromptsLogsOutAndOpensLogin() {
        val main = AppHost.launch() as MainActivity
        logIn(main)
        val user = me(main)
        waitFor("user info") { user.binding.tvName.text.toString() == "甜甜" }
        // Clearing the server's tokens makes the saved token unknown, so the next request is
        // answered as an expired login.
        server.tokens.clear()
        user.binding.refreshView.autoRefresh()
        see(main, "登录失效,请重新登录")
        // The local login is already cleared while the prompt shows, before it is confirmed.
        assertFalse(isLoginFlow.value)
        assertEquals("", token)
        assertNull(userInfo)
        confirm(main)
        assertEquals(LoginActivity::class.java.name, started())
    }

    @Test fun expiredLoginOnAPageClosesItAndOpensLogin() {
        val main = AppHost.launch() as MainActivity
        logIn(main)
        // Row 2 opens LogActivity, and the tokens are cleared before the page is taken with
        // next(), so its automatic refresh meets the expired login.
        tap(me(main).binding.recyclerview, 2)
        server.tokens.clear()
        val log = next<LogActivity>()
        see(log, "登录失效,请重新登录")
        assertFalse(isLoginFlow.value)
        confirm(log)
        // Confirming closes the page that made the request and opens LoginActivity.
        assertTrue(log.isFinishing)
        assertEquals(LoginActivity::class.java.name, started())
    }
}
