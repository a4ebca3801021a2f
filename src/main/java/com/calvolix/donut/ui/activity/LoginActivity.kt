/*
 * Signs a user in by posting the phone and password fields to the "login" endpoint while a bubble
 * dialog is shown. On success, the returned user is serialized to JSON and stored in MMKV under
 * "login". Its token and user info are also set, and isLoginFlow turns true before the screen
 * finishes. The register button opens RegisterActivity through an activity-result launcher, whose
 * result refills both fields and clicks login, so registering leads straight into signing in.
 * Closing or going back while this is the only open activity exits the process instead of
 * finishing.
 */
package com.calvolix.donut.ui.activity

import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.calvolix.donut.R
import com.calvolix.donut.databinding.ActivityLoginBinding
import com.calvolix.donut.model.BaseModel
import com.calvolix.donut.model.UserModel
import com.calvolix.donut.model.homeFragments
import com.calvolix.donut.model.isLoginFlow
import com.calvolix.donut.model.setToken
import com.calvolix.donut.model.setUserInfo
import com.calvolix.donut.ui.common.ui.BubbleDialog
import com.calvolix.donut.ui.common.ui.ClickToHideKeyBoardActivity
import com.calvolix.donut.ui.fragment.home.HomeFragment
import com.calvolix.donut.ui.fragment.shop_car.ShopCarFragment
import com.calvolix.donut.ui.fragment.user.UserFragment
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.system.exitProcess

class LoginActivity : ClickToHideKeyBoardActivity<ActivityLoginBinding>(R.layout.activity_login) {
    /**
     * Assigned in initView; openCodeTipPop needs initView to have run first.
     */
    private lateinit var register: ActivityResultLauncher<Intent>

    override fun initView() {
        // Results without data are ignored, and missing extras become empty strings. performClick
        // then runs the login handler below with the returned account and pwd.
        register =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result?.data?.let {
                    val account = it.getStringExtra("account") ?: ""
                    val pwd = it.getStringExtra("pwd") ?: ""
                    binding.etPhone.text = SpannableStringBuilder(account)
                    binding.etPwd.text = SpannableStringBuilder(pwd)
                    binding.btLogin.performClick()
                }
            }

        ImmersionBar.with(this)
            .statusBarColor("#25286E")
            .statusBarDarkFont(false)
            .init()

        binding.ivClose.setOnClickListener {
            // If this screen is the only activity, finishing would leave no UI, so the process is
            // ended instead.
            if (ActivityUtils.getActivityList().size == 1) {
                exitProcess(0)
            } else finish()
        }

        binding.pwdGroup.visibility = View.VISIBLE

        binding.btLogin.setOnClickListener {
            // Only the phone field is checked here; an empty password is still sent.
            if (binding.etPhone.text.toString().isEmpty()) {
                SnackbarUtils.with(binding.btLogin).setMessage("暗号不能为空").show()
                return@setOnClickListener
            }
            scopeDialog(BubbleDialog(this, "正在登录")) {
                // If the response's data is null, nothing is stored and the screen stays open.
                val user = Post<BaseModel<UserModel>>("login") {
                    param("phone", binding.etPhone.text.toString())
                    param("pwd", binding.etPwd.text.toString())
                }.await().data

                user?.let {
                    val userJsonStr = Json.encodeToString(it)
                    it.token.setToken()
                    it.setUserInfo()
                    MMKV.defaultMMKV().putString("login", userJsonStr)
                    isLoginFlow.value = true
                    // With a blank password after trimming, the login is still saved and the
                    // screen finishes, but MainActivity is not started.
                    if (binding.etPwd.text.toString().trim().isNotEmpty()) { //有密码直接进入
                        if (ActivityUtils.getActivityList().size == 1) { //没有打开其他页面
                            // homeFragments is rebuilt only when no other page is open: two
                            // HomeFragment instances (the second with "good"), then the cart and
                            // the user fragment. The else branch keeps the existing list.
                            homeFragments.clear()
                            homeFragments.add(HomeFragment())
                            homeFragments.add(HomeFragment("good"))
                            homeFragments.add(ShopCarFragment())
                            homeFragments.add(UserFragment())

                            ActivityUtils.startActivity(this@LoginActivity, MainActivity::class.java)
                        } else {
                            ActivityUtils.startActivity(this@LoginActivity, MainActivity::class.java)
                        }
                    }
                    finish()
                }
            }.catch {
                it.printStackTrace()
                SnackbarUtils.with(binding.btLogin)
                    .setMessage(it.message ?: "未知错误").show()
            }.finally {
            }
        }

        binding.btGetCode.setOnClickListener {
            openCodeTipPop()
        }
        // Loads the getMemberText text into codeTipStr within a scope tied to this activity's
        // lifecycle.
        scopeLife {
            codeTipStr = Get<String>("getMemberText").await()
        }
    }

    private var codeTipStr = ""
    /**
     * Starts RegisterActivity through register, so its result comes back to the callback set in
     * initView.
     */
    private fun openCodeTipPop() {
        register.launch(
            Intent(
                this,
                RegisterActivity::class.java
            )
        )
    }

    override fun onBackPressed() {
        // Same rule as the close button: super runs only when other activities remain.
        if (ActivityUtils.getActivityList().size == 1) {
            exitProcess(0)
        }
        super.onBackPressed()
    }
}
