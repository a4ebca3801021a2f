/*
 * Builds a settings screen whose three-row list (change password, clear cache, log out) is
 * rendered with BRV, with each row's click dispatched on its string model. On each bind, the cache
 * size is found by summing file lengths under cacheDir and formatting the total as B, K, M, G or T
 * text. Clearing the cache deletes that tree, then sends a "clearCache" payload so the row shows
 * 0.0B without a full rebind. Logging out confirms through a popup and posts loginOut with the
 * current token inside a dialog scope. Its finally block then resets the token, user info, login
 * flow, MMKV storage, open activities and the home fragment list before starting MainActivity.
 */
package com.calvolix.donut.ui.activity

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.calvolix.donut.R
import com.calvolix.donut.databinding.ActivitySettingBinding
import com.calvolix.donut.model.ResultModel
import com.calvolix.donut.model.homeFragments
import com.calvolix.donut.model.isLoginFlow
import com.calvolix.donut.model.token
import com.calvolix.donut.model.userInfo
import com.calvolix.donut.model.utils.AppActivities
import com.calvolix.donut.ui.common.ui.BaseActivity
import com.calvolix.donut.ui.fragment.home.HomeFragment
import com.calvolix.donut.ui.fragment.shop_car.ShopCarFragment
import com.calvolix.donut.ui.fragment.user.UserFragment
import com.calvolix.donut.vm.asIosConfirm
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import java.io.File
import java.math.BigDecimal

class SettingActivity : BaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {
    override fun initView() {
        binding.headerBar.tvTitle.text = "设置"
        binding.headerBar.ivBack.setOnClickListener {
            finish()
        }


        binding.recyclerview.linear().setup {
            addType<String>(R.layout.item_setting)
            models = listOf("修改密码", "清理缓存", "退出")
            R.id.item.onClick {

                // Branches match the exact label strings given in models, so a label changed in
                // one place but not the other makes that row do nothing on click.
                when (getModel<String>()) {
                    "修改密码" -> {
                        ActivityUtils.startActivity(this@SettingActivity, UpdatePwdActivity::class.java)
                    }
                    "清理缓存" -> {
                        XPopup.Builder(this@SettingActivity)
                            .isLightStatusBar(true)
                            .asIosConfirm("清理缓存", "清理", isHideCancel = false) {
                                this@SettingActivity.deleteDirWithFile(cacheDir)
                                // The payload makes BRV call onPayload instead of onBind, so only
                                // the size text is rewritten and the cache directory is not walked
                                // again.
                                notifyItemChanged(modelPosition, "clearCache")
                            }.show()
                    }
                    "退出" -> {
                        logout()
                    }
                }
            }

            onBind {
                // This hides the divider on the last row only; with three models, that is position
                // 2.
                if (modelPosition == itemCount - 1) {
                    findView<View>(R.id.bottomView).visibility = View.GONE
                } else {
                    findView<View>(R.id.bottomView).visibility = View.VISIBLE
                }

                // Every row's bind walks the whole cache directory to fill this text.
                findView<TextView>(R.id.tvCacheSize).text = getCache()
            }

            onPayload {
                // it holds the payloads passed to notifyItemChanged, and the first one is checked.
                if ("clearCache" == it[0]) {
                    findView<TextView>(R.id.tvCacheSize).text = "0.0B"
                }
            }
        }
    }


    fun getCache(): String {
        return getFormatSize(getCacheDirSize(cacheDir).toDouble())
    }

    /**
     * Recurses into subdirectories and adds plain files' lengths, so the result is the total byte
     * count of the tree.
     */
    private fun getCacheDirSize(file: File): Double {
        var fileSize = 0.0
        for (f in file.listFiles()) {
            if (f.isDirectory) {
                fileSize += getCacheDirSize(f)
            } else {
                fileSize += f.length().toDouble()
            }
        }
        return fileSize
    }

    /**
     * Divides by 1024 until a unit's value drops below 1 and uses the previous unit; for example,
     * 1536 gives kiloByte 1.5 and megaByte about 0.0015, so it returns "1.50K", while 500 returns
     * "500.0B".
     */
    private fun getFormatSize(size: Double): String {
        val kiloByte: Double = size / 1024
        if (kiloByte< 1) {
            return size.toString() + "B"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "K"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "G"
        }
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T"
    }

    /**
     * Files are deleted, and subdirectories emptied, before dir.delete runs, because a directory
     * still holding entries is not removed.
     */
    fun deleteDirWithFile(dir: File?) {
        if (dir == null || !dir.exists() || !dir.isDirectory) return
        for (file in dir.listFiles()) {
            if (file.isFile) file.delete() // 删除所有文件
            else if (file.isDirectory) deleteDirWithFile(file) // 递归的方式删除文件夹
        }
        dir.delete() // 删除目录本身
    }




    fun logout() {
        XPopup.Builder(this@SettingActivity)
            .isLightStatusBar(true)
            .asIosConfirm("退出登录", "退出") {

                // scopeDialog shows a loading dialog while the request runs, and finally runs
                // whether the request succeeds or fails, so the local session is cleared either
                // way.
                scopeDialog {

                    Post<ResultModel>("loginOut") {
                        param("token", token)
                    }.await()


                }.finally {
                    token = ""
                    userInfo = null
                    isLoginFlow.value = false
                    MMKV.defaultMMKV().clearAll()
                    AppActivities.finishAll()
                    // Fresh fragment instances replace those held during the logged-in session
                    // before MainActivity is started again.
                    homeFragments.clear()
                    homeFragments.add(HomeFragment())
                    homeFragments.add(HomeFragment("good"))
                    homeFragments.add(ShopCarFragment())
                    homeFragments.add(UserFragment())
                    ActivityUtils.startActivity(this@SettingActivity, MainActivity::class.java)
                }

            }.show()
    }


}
