/*
 * Sets up the main screen as a tab bar over a fragment container, with the last two tabs open only
 * to logged-in users. At startup it asks a server for the latest version and, when it differs,
 * shows an upgrade popup that opens a link or downloads and installs a package. The back key goes
 * through a two-press exit, and reselecting a tab scrolls its fragment to the top.
 */
package com.calvolix.donut.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.install
import com.drake.net.utils.scopeNet
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvolix.donut.R
import com.calvolix.donut.databinding.ActivityMainBinding
import com.calvolix.donut.model.homeFragments
import com.calvolix.donut.model.homeTabEntities
import com.calvolix.donut.model.isLoginFlow
import com.calvolix.donut.ui.common.ui.BaseActivity
import com.calvolix.donut.ui.common.ui.BaseLazyFragment
import com.calvolix.donut.ui.common.view.VersionPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainActivity : BaseActivity<ActivityMainBinding>(
    R.layout.activity_main
) {
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private var exitTime: Long = 0
    /**
     * Last tab the user was allowed onto, used to jump back when a login-only tab is refused.
     */
    private var currentSelectTab = 0

    override fun initView() {
        binding.homeCtb.setTabData(homeTabEntities, this, R.id.flContent, homeFragments)
        binding.homeCtb.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0, 1 -> {
                        currentSelectTab = position
                    }
                    2, 3 -> {
                        // Tabs 2 and 3 need a login; if there is none, the login screen opens and
                        // the bar jumps back to the tab saved in currentSelectTab.
                        if (!isLoginFlow.value) {
                            ActivityUtils.startActivity(this@MainActivity, LoginActivity::class.java)
                            binding.homeCtb.currentTab = currentSelectTab
                        } else {
                            currentSelectTab = position
                        }
                    }
                }
            }

            override fun onTabReselect(position: Int) {
                // Every entry in homeFragments must be a BaseLazyFragment, or this cast throws.
                val fragment = homeFragments[position] as BaseLazyFragment<*>
                fragment.scrollToTop()
            }
        })
        checkNewVersion()
    }

    fun getCurrentTab(): Int = binding.homeCtb.currentTab

    /**
     * Looks up the fragment in homeFragments at the bar's current tab index, so the two lists must
     * stay in the same order.
     */
    fun getCurrentFragment(): Fragment = homeFragments[binding.homeCtb.currentTab]

    private fun checkNewVersion() {
        // Runs on the IO dispatcher, and the trailing catch swallows any failure, so a network or
        // parse error just means no popup.
        scopeNet(Dispatchers.IO) {
            // Remove installers left over from earlier updates
            FileUtils.listFilesInDir(filesDir).filter { FileUtils.getFileExtension(it) == "apk" }.toList()
                .forEach {
                    FileUtils.delete(it)
                }
            val result = Get<String>("https://app.example/app/getAZVersion?id=3").await()
            // Each getString or getBoolean throws if its key is missing, which ends the check
            // through the catch.
            val version = JSONObject(result).getString("version")
            val briefing = JSONObject(result).getString("briefing")
            val downloadPath = JSONObject(result).getString("downapk")
            val downloadUrl = JSONObject(result).getString("downlink")
            val isForcedToUpgrade = JSONObject(result).getBoolean("isForcedToUpgrade")
            val isJumpToH5 = JSONObject(result).getBoolean("isJumpToH5")
            // Plain string inequality, so any difference counts as new: local "1.2.0" against
            // server "1.2.1" shows the popup, and so would a lower server version.
            if (AppUtils.getAppVersionName() != version) {
                // Popup views must be built on the main thread.
                launch(Dispatchers.Main) {
                    XPopup.Builder(this@MainActivity)
                        .dismissOnTouchOutside(!isForcedToUpgrade)
                        .dismissOnBackPressed(!isForcedToUpgrade)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onCreated(popupView: BasePopupView?) {
                                super.onCreated(popupView)
                                // In a forced upgrade the cancel button gets no listener, and
                                // outside taps and back presses are off, so the popup cannot be
                                // closed.
                                if (!isForcedToUpgrade) {
                                    popupView?.findViewById<TextView>(R.id.tv_cancel)
                                        ?.setOnClickListener {
                                            popupView.dismiss()
                                        }
                                }
                                popupView?.findViewById<ProgressBar>(R.id.progress)?.apply {
                                    // The progress bar is only shown in forced mode, the only mode
                                    // that adds a download listener to fill it.
                                    visibility = if (isForcedToUpgrade) View.VISIBLE else View.GONE
                                }
                                popupView?.findViewById<TextView>(R.id.tv_title)?.text = AppUtils.getAppVersionName() + " -> " + version
                                popupView?.findViewById<TextView>(R.id.tv_content)?.text = briefing
                                popupView?.findViewById<TextView>(R.id.tv_confirm)?.apply {
                                    text = "升级"
                                    setOnClickListener {
                                        if (isJumpToH5) {
                                            val intent = Intent()
                                            intent.action = Intent.ACTION_VIEW
                                            intent.data = Uri.parse(downloadUrl)
                                            startActivity(intent)
                                        } else {
                                            // Disabling the button stops a second tap from
                                            // starting a parallel download into the same file.
                                            it.isClickable = false
                                            scopeNet {
                                                Get<File>(downloadPath) {
                                                    // The fixed name means each download overwrites the
                                                    // last one, and the cleanup at the start of
                                                    // checkNewVersion removes it on a later launch.
                                                    setDownloadFileName("ttq.apk")
                                                    setDownloadDir(filesDir)
                                                    // The download is checked against an MD5 before
                                                    // install() is reached.
                                                    setDownloadMd5Verify()
                                                    if (isForcedToUpgrade) {
                                                        addDownloadListener(object : ProgressListener() {
                                                            override fun onProgress(p: Progress) {
                                                                popupView?.findViewById<ProgressBar>(R.id.progress)?.progress = p.progress()
                                                            }
                                                        })
                                                    }
                                                }.await().install()
                                            }.finally {
                                                // Runs after success or failure, so the user can tap
                                                // again if the download fails.
                                                isClickable = true
                                            }
                                        }
                                        // In non-forced mode the popup closes right after the tap
                                        // while the download keeps going in its own scope.
                                        if (!isForcedToUpgrade) popupView?.dismiss()
                                    }
                                }
                            }
                        })
                        .asCustom(VersionPop(this@MainActivity, isForcedToUpgrade))
                        .show()
                }
            }
        }.catch {}
    }

    private fun exit() {
        // Two presses within 2000 ms exit: a press at 10000 ms stores exitTime, and a second at
        // 11500 ms gives 1500, which is not over 2000, so the app finishes.
        if (System.currentTimeMillis() - exitTime > 2000) {
            SnackbarUtils.with(binding.flContent)
                .setMessage("再按一次退出" + getString(R.string.app_name))
                .show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            // After finish(), exitProcess(0) also ends the process.
            exitProcess(0)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                exit()
                // super.onKeyDown is not called for back, so exit() alone decides whether the
                // activity closes.
                false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
