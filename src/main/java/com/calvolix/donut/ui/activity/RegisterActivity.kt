/*
 * Runs a registration screen. It checks the phone number, the password and the confirmation in
 * that order, shows a snackbar and stops at the first failure, then posts the phone and password
 * to "logon" under a dialog scope. On success it hands both back to the caller as result extras
 * and closes.
 */
package com.calvolix.donut.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.calvolix.donut.R
import com.calvolix.donut.databinding.ActivityRegisterBinding
import com.calvolix.donut.model.ResultModel
import com.calvolix.donut.ui.common.ui.ClickToHideKeyBoardActivity
import com.gyf.immersionbar.ImmersionBar

class RegisterActivity :
    ClickToHideKeyBoardActivity<ActivityRegisterBinding>(R.layout.activity_register) {

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor("#25286E")
            .statusBarDarkFont(false)
            .init()
        ClickUtils.applySingleDebouncing(binding.ivClose) { finish() }
        // Debounced, so rapid repeated taps run this handler only once.
        ClickUtils.applySingleDebouncing(binding.btGetCode) {
            // Trimmed before validation, so spaces around the number don't make the check fail.
            val phone = binding.etPhone.text.toString().trim()
            if (!RegexUtils.isMobileSimple(phone)) {
                SnackbarUtils.with(it).setMessage("请输入正确的手机号码").show()
                return@applySingleDebouncing
            }
            val pwd = binding.etPwd.text.toString().trim()
            if (pwd.isEmpty()) {
                SnackbarUtils.with(it).setMessage("请输入密码").show()
                return@applySingleDebouncing
            }
            val confirmPwd = binding.etConfirmPwd.text.toString().trim()
            // Both values are trimmed, so "abc " matches "abc".
            if (pwd != confirmPwd) {
                SnackbarUtils.with(it).setMessage("密码不一致").show()
                return@applySingleDebouncing
            }
            // 请求注册
            scopeDialog {
                Post<ResultModel>("logon") {
                    param("mobile", phone)
                    param("password", pwd)
                }.await()
                // Runs only if await completes without throwing, so a failed request leaves the
                // screen open with no result set.
                setResult(RESULT_OK, Intent().apply {
                    putExtra("account", phone)
                    putExtra("pwd", pwd)
                })
                finish()
            }
        }
    }
}
