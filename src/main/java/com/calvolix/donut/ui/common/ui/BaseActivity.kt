/*
 * Base activity that paints a white status bar with dark icons, inflates a data-binding layout and
 * records itself in AppActivities under its class name. It then runs subclass setup through
 * initView and then initData. onDestroy removes the entry under that same class-name key.
 */
package com.calvolix.donut.ui.common.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calvolix.donut.model.utils.AppActivities
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity<T : ViewDataBinding>(
    @LayoutRes
    val layoutId: Int
) : AppCompatActivity() {

    abstract fun initView()

    open fun initData() {}

    lateinit var binding: T
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).run {
            statusBarColor("#FFFFFF")
            statusBarDarkFont(true)
            init()
        }
        // This must come before initView and initData, because binding is lateinit and reading it
        // earlier throws.
        binding = DataBindingUtil.setContentView(this, layoutId)
        AppActivities.addActivityToCache(javaClass.name, this)
        initView()
        initData()
    }

    override fun onDestroy() {
        // Removed under the same class-name key that onCreate used to add it, unless a newer instance holds it.
        AppActivities.removeActivity(javaClass.name, this)
        super.onDestroy()
    }

}
