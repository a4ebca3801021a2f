/*
 * Runs the app in Robolectric against a local ShopServer. start makes the server, creates the
 * manifest's content providers, sends every OkHttp request to the server and resets the app's
 * top-level state. stop destroys the activities and then the server. Activities come up only
 * through start(intent), which keeps each controller so endActivities can tear them down newest
 * first. waitFor turns the main looper by hand while answers arrive on other threads.
 */
package com.calvolix.donut

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvolix.donut.model.expressDeliveryData
import com.calvolix.donut.model.homeFragments
import com.calvolix.donut.model.isAddPrice
import com.calvolix.donut.model.isAddToCar
import com.calvolix.donut.model.isLoginFlow
import com.calvolix.donut.model.isRecharge
import com.calvolix.donut.model.isUpdateAddress
import com.calvolix.donut.model.token
import com.calvolix.donut.model.userInfo
import com.calvolix.donut.ui.activity.LoginActivity
import com.calvolix.donut.ui.activity.MainActivity
import com.calvolix.donut.ui.fragment.home.HomeFragment
import com.calvolix.donut.ui.fragment.shop_car.ShopCarFragment
import com.calvolix.donut.ui.fragment.user.UserFragment
import com.drake.net.NetConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shopserver.ShopServer
import java.time.Duration
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The host's part, shared by the tests and the start: a shop server replacement on a free local port,
 * the app's requests pointed at it, and the app's activities driven as Robolectric runs them.
 */
object AppHost {
    lateinit var server: ShopServer

    /** The schemes of the URLs that the app's requests were sent to, before they are pointed at the server. */
    val schemes = CopyOnWriteArraySet<String>()

    /** Starts a fresh server and points the app's HTTP client (set up by DonutApp) at it. */
    fun start() {
        // Each start makes a new server, so changes a test made to the last one's users, products
        // or version are gone.
        server = ShopServer.start(0)
        schemes.clear()
        // Android creates the manifest's content providers as the app starts; Robolectric leaves that to the host
        val app = RuntimeEnvironment.getApplication()
        // providers is null when the manifest declares none; each one is created with its
        // ProviderInfo, which runs its onCreate.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // The redirect wraps the client the application already built, so it must come after the
        // application's onCreate, here and in restart.
        pointAtServer()
        reset()
    }

    /** The app closed and started again against the same server: its activities end, its top-level state is
     *  new as in a new process, and DonutApp starts again. */
    fun restart() {
        endActivities()
        reset()
        RuntimeEnvironment.getApplication().onCreate()
        pointAtServer()
    }

    private fun pointAtServer() {
        val base = server.url.toHttpUrl()
        NetConfig.okHttpClient = NetConfig.okHttpClient.newBuilder().addInterceptor(Interceptor { chain ->
            schemes += chain.request().url.scheme
            // Only scheme, host and port change; path, query, method, headers and body reach the
            // server as sent.
            val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }).build()
    }

    /** The app keeps its session and tabs in top-level state, which outlives one run of the app here. */
    private fun reset() {
        // These values outlive a test in this JVM. The session is emptied, the five flags go back
        // to false and the couriers are cleared.
        token = ""
        userInfo = null
        listOf(isLoginFlow, isAddToCar, isUpdateAddress, isRecharge, isAddPrice).forEach { it.value = false }
        expressDeliveryData.clear()
        // Tests reach the tabs by these indexes: 0 the 商城 grid, 1 the 热销 grid, 2 the cart, 3 the 我
        // page.
        homeFragments.clear()
        homeFragments.addAll(listOf(HomeFragment(), HomeFragment("good"), ShopCarFragment(), UserFragment()))
    }

    /** Ends the run: its activities are destroyed, so no screen of this test (its collectors of the app's
     *  top-level flows included) lives on into the next one. What their ends post runs too: a snackbar that
     *  is still shown is taken off the app-wide queue only then, and would keep the next run's from showing. */
    fun stop() {
        endActivities()
        server.stop()
    }

    /** Destroys the activities that [ended] picks, all by default, as Android does with the finished ones once the
     *  screen started after them shows. */
    fun endActivities(ended: (Activity) -> Boolean = { true }) {
        // Reversed so the newest activity ends first. runCatching lets the rest end when one's
        // lifecycle calls throw, and its controller is dropped either way.
        controllers.filter { ended(it.get()) }.reversed().forEach { runCatching { it.pause().stop().destroy() }; controllers -= it }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    /** The launcher activity, started by the manifest's launcher intent. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the activity returned is
     * resumed and drawn; the intent must name its component or the !! throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
            .also { controllers += it }.get()

    /** The activity that the app started last, now created and shown. */
    fun <T : Activity> next(): T {
        // Robolectric only records the app's startActivity calls; this takes an intent off that
        // record, and null means none is pending.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        checkNotNull(intent) { "no activity was started" }
        return start(intent)
    }

    /** Runs the main looper until [done] holds: requests run on other threads and come back to it. */
    fun waitFor(what: String = "condition", seconds: Long = 10, done: () -> Boolean) {
        // Each round moves the looper's clock 50 ms in about 5 ms of real time, so delayed posts
        // come due much sooner than on a device.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Runs the main looper for a while, for work that has no end to wait for. */
    fun settle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        // millis must stay below waitFor's default 10 seconds, or settle fails with a time-out.
        waitFor { System.currentTimeMillis() > end }
    }

    /** [v] and every view below it that is a [type], in tree order. */
    fun <T : View> views(v: View, type: Class<T>): List<T> = (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    /** The shown TextViews of the activity's window, popups and snackbars included. */
    fun shownTexts(activity: Activity) = views(activity.window.decorView, TextView::class.java).filter { it.isShown }

    /** Every text shown in the activity's window. */
    fun texts(activity: Activity): List<String> = shownTexts(activity).map { it.text.toString() }

    /**
     * Substring match: shows(a, "->") holds for any shown text with an arrow in it.
     */
    fun shows(activity: Activity, text: String) = texts(activity).any { text in it }

    /** Fills the login page with the seeded user's phone and [pwd], and taps 登录. */
    fun submitLogin(login: LoginActivity, pwd: String = "123456") {
        login.binding.etPhone.setText("13800000000")
        login.binding.etPwd.setText(pwd)
        login.binding.btLogin.performClick()
    }

    /** Row [p] of a list, once it is laid out. */
    fun row(rv: RecyclerView, p: Int): View {
        // A row exists only once the list has laid it out; a row that never comes on screen times
        // out.
        waitFor("row $p") { rv.findViewHolderForAdapterPosition(p) != null }
        return rv.findViewHolderForAdapterPosition(p)!!.itemView
    }

    /** The view that takes taps for tab [i] of MainActivity's tab bar. */
    fun tab(main: MainActivity, i: Int): View {
        var v: View = main.binding.homeCtb.getTitleView(i)
        // The listener sits on an ancestor of the title view; if no ancestor has one, casting a
        // parent that is not a View throws.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    fun <T : View> find(activity: Activity, id: Int): T = activity.window.decorView.findViewById<T>(id)!!
}
