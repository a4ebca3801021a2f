/*
 * Screen for changing the password: it checks the new password and its confirmation locally, then
 * posts old and new values with the token to "upUserInfo". Success shows a one-button dialog that
 * closes the screen; failure shows the error in a snackbar.
 */
package com.calvolix.donut.ui.activity

import com.blankj.utilcode.util.SnackbarUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.calvolix.donut.R
import com.calvolix.donut.databinding.ActivityUpdatePwdBinding
import com.calvolix.donut.model.ResultModel
import com.calvolix.donut.model.token
import com.calvolix.donut.ui.common.ui.ClickToHideKeyBoardActivity
import com.calvolix.donut.vm.asIosConfirm
import com.lxj.xpopup.XPopup

class UpdatePwdActivity : ClickToHideKeyBoardActivity<ActivityUpdatePwdBinding>(R.layout.activity_update_pwd) {

    override fun initView() {
        binding.headerBar.ivBack.setOnClickListener {
            finish()
        }
        binding.headerBar.tvTitle.text = "修改密码"

        binding.tvConfirm.setOnClickListener {
            // Both inputs are trimmed, so surrounding spaces are ignored; "12345 " counts as 5
            // characters and fails.
            if (binding.etPwd.text.trim().toString().equals(
                    binding.etConfirmPwd.text.trim().toString()
                ) && binding.etPwd.text.toString().trim().length >= 6
            ) {
                // scopeDialog shows a loading dialog during the request; a failed await skips the
                // success popup and goes to catch.
                scopeDialog {
                    Post<ResultModel>("upUserInfo") {
                        param("oldpwd", binding.etOldPwd.text.trim().toString())
                        param("pwd", binding.etPwd.text.trim().toString())
                        param("token", token)
                    }.await()
                    XPopup.Builder(this@UpdatePwdActivity).isLightStatusBar(true)
                        .asIosConfirm("修改成功,下次登录请使用新密码", isHideCancel = true) {
                            finish()
                        }.show()


                }.catch {
                    it.printStackTrace()
                    SnackbarUtils.with(binding.tvConfirm).setMessage(it.message ?: "未知错误,请重试").show()
                }

            } else {
                // Checks run in order, so an old password under 6 characters is reported even when
                // the new ones also mismatch.
                val msg = if (binding.etOldPwd.text.toString()
                        .trim().length < 6
                ) "旧密码错误" else if (binding.etPwd.text.toString()
                        .trim().length < 6
                ) "密码长度要大于等于6位" else "两次输入的密码不匹配"

                SnackbarUtils.with(it).setMessage(msg)
                    .show()
            }
        }
    }
}
