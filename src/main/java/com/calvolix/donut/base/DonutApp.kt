/*
 * Configures process-wide services at startup: the HTTP client through NetConfig, list and refresh
 * widget defaults, MMKV storage and the restore of a saved login session. The restore reads the
 * JSON under the "login" key into a UserModel, pushes its token and the user into the top-level
 * state in AppConfig, and sets isLoginFlow to true so observers see a signed-in state. The network
 * error handler later clears that same state when a ResponseException message matches a
 * session-failure text. It then shows a confirm popup that cannot be dismissed and moves the user
 * to LoginActivity.
 */
package com.calvolix.donut.base

import android.app.Application
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ActivityUtils.getTopActivity
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.BRV
import com.drake.net.NetConfig
import com.drake.net.exception.ResponseException
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setErrorHandler
import com.drake.statelayout.StateConfig
import com.calvolix.donut.BR
import com.calvolix.donut.R
import com.calvolix.donut.model.UserModel
import com.calvolix.donut.model.isLoginFlow
import com.calvolix.donut.model.setToken
import com.calvolix.donut.model.setUserInfo
import com.calvolix.donut.model.token
import com.calvolix.donut.model.userInfo
import com.calvolix.donut.model.net.converter.SerializationConverter
import com.calvolix.donut.ui.activity.LoginActivity
import com.calvolix.donut.ui.activity.MainActivity
import com.calvolix.donut.ui.common.ui.BubbleDialog
import com.calvolix.donut.vm.asIosConfirm
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json

class DonutApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs first so that NetConfig is configured before anything below, or any screen, can
        // issue a request.
        initNet()
        // BRV binds each list item's model to the data-binding variable BR.m, so item layouts must
        // declare a variable with that name.
        BRV.modelId = BR.m
        // The creator lambdas run each time a refresh layout needs a header or footer, and they
        // use the application as the context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            ClassicsHeader(this).apply {
                setTextSizeTitle(12.0f)//标题文字大小
                setTextSizeTime(10.0f)//时间文字大小
            }
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            ClassicsFooter(this).apply {
                // This assigns a static field, so every footer shares this text, and it is
                // reassigned on each footer creation.
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "没了"
                setTextSizeTitle(12.0f)//正文字体大小
            }
        }
        // Makes paging lists request the next page before the user reaches the last item, at the
        // distance set here.
        PageRefreshLayout.preloadIndex = 4

        // Must come before defaultMMKV() below, which needs an initialized MMKV.
        MMKV.initialize(this)
        // A missing key gives null, which skips the restore, so the app starts logged out with an
        // empty token.
        MMKV.defaultMMKV().getString("login", null)?.let { Json.decodeFromString<UserModel>(it) }?.let {
            it.token.setToken()
            it.setUserInfo()
            isLoginFlow.value = true
        }
        // Sets the global layout that state views show when a list has no data.
        StateConfig.apply {
            emptyLayout = R.layout.layout_empty
        }
    }

    private fun initNet() {
        NetConfig.initialize(
            "https://app.example/doughnut_2/"
        ) {
            // All three limits are 10 seconds, so a stalled connect, read or write fails that
            // request instead of hanging.
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            proxy(Proxy.NO_PROXY)
            setDebug(false)
            // Every response body is parsed by SerializationConverter, so response models must be
            // kotlinx-serialization compatible.
            setConverter(SerializationConverter())//<-- 全局添加Json解析
            addInterceptor(LogRecordInterceptor(false))
            // Net calls this factory when a request asks for a loading dialog, passing the hosting
            // activity as it.
            setDialogFactory {
                BubbleDialog(it, getString(R.string.bubble_loading_title))
            }
            setErrorHandler(object : NetErrorHandler {
                override fun onError(throwable: Throwable) {
                    // Only ResponseException messages are inspected; every other error goes to the
                    // default handling.
                    when (throwable) {
                        is ResponseException -> when {
                            // Substring match on the message text; a null message compares as not
                            // true and falls through to the default handling.
                            throwable.message?.contains("token") == true -> {
                                userInfo = null
                                isLoginFlow.value = false
                                token = ""
                                // Back press and outside taps cannot close the popup, so the user
                                // must confirm.
                                val xPopupBuilder = XPopup.Builder(getTopActivity())
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                xPopupBuilder.asIosConfirm("登录失效,请重新登录", isHideCancel = true) {
                                    // A top activity other than MainActivity is finished first,
                                    // and the top activity is then read again for the launch
                                    // below.
                                    if (getTopActivity() !is MainActivity) getTopActivity().finish()
                                    val topActivity = getTopActivity()
                                    isLoginFlow.value = false
                                    token = ""
                                    userInfo = null
                                    // LoginActivity is started from the activity read above, and
                                    // that activity then finishes.
                                    ActivityUtils.startActivity(topActivity, LoginActivity::class.java)
                                    topActivity.finish()
                                }.show()
                            }
                            throwable.message?.contains("用户不存在") == true -> {
                                userInfo = null
                                isLoginFlow.value = false
                                token = ""
                                val xPopupBuilder = XPopup.Builder(getTopActivity())
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                xPopupBuilder.asIosConfirm("登录失效,请重新登录", isHideCancel = true) {
                                    if (getTopActivity() !is MainActivity) getTopActivity().finish()
                                    val topActivity = getTopActivity()
                                    isLoginFlow.value = false
                                    token = ""
                                    userInfo = null
                                    ActivityUtils.startActivity(topActivity, LoginActivity::class.java)
                                    topActivity.finish()
                                }.show()
                            }
                            else -> super.onError(throwable)
                        }

                        else -> super.onError(throwable)
                    }
                }

                // Only delegates, so state-view errors keep the library's default behaviour.
                override fun onStateError(throwable: Throwable, view: View) {
                    super.onStateError(throwable, view)
                }
            })
        }
    }
}
