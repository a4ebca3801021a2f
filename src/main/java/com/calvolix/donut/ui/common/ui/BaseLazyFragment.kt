/*
 * Fragment base that turns resume, pause and hide/show callbacks into visible and invisible
 * events. It fires onFragmentFirstVisible once, before the first onFragmentResume. All three
 * lifecycle hooks funnel into dispatchUserVisibleHint, which tracks isCurrentVisible so that
 * repeated signals are dropped. A child under an invisible BaseLazyFragment parent is not shown.
 * The binding is inflated in onCreateView and can only be used after that call.
 */
package com.calvolix.donut.ui.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 *懒加载Fragment
 */
abstract class BaseLazyFragment<B : ViewDataBinding>(@LayoutRes val layoutId: Int = 0) :
    Fragment() {

    //是否对用户可见
    private var isCurrentVisible = false

    //当前Fragment是否初次可见
    private var mIsFirstVisible = true

    lateinit var binding: B
        protected set

    /**
     * 当前Fragment中包含子Fragment,
     * true: 父Fragment不可见
     */
    private fun isParentInvisible(): Boolean {
        // 父Fragment为空，说明当前Fragment位于Activity  故返回false
        val fragment = parentFragment as? BaseLazyFragment<*> ?: return false
        // 父fragment不可见时，isParentInvisible为true
        return !fragment.isCurrentVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments are skipped, so one behind a hide() stays invisible until
        // onHiddenChanged(false) arrives.
        if (!isHidden && !isCurrentVisible) {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isCurrentVisible) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchUserVisibleHint(false)
        } else {
            dispatchUserVisibleHint(true)
        }
    }

    /**
     * 统一处理所有情况下Fragment隐藏/显示
     *
     */
    private fun dispatchUserVisibleHint(visible: Boolean) {
        //父Fragment不可见时，子Fragment不分发可见
        if (visible && isParentInvisible()) return
        //状态未变化时不重复分发
        if (isCurrentVisible == visible)
            return
        isCurrentVisible = visible
        if (visible) {
            if (null == view)
                return
            // For example, the first onResume fires onFragmentFirstVisible and then
            // onFragmentResume; after onPause and a second onResume, only onFragmentResume runs.
            if (mIsFirstVisible) {
                mIsFirstVisible = false
                onFragmentFirstVisible()
            }
            onFragmentResume()
        } else {
            // A hide before the first real show fires no pause callback, because nothing has been
            // resumed yet.
            if (mIsFirstVisible)
                return
            onFragmentPause()
        }
    }

    /**
     * 是否第一次加载
     */
    open fun onFragmentFirstVisible() {

    }

    /**
     * 当前Fragment可见
     */
    open fun onFragmentResume() {}

    /**
     * 当前Fragment不可见
     */
    open fun onFragmentPause() {}

    /**
     * 暂停当前页播放器相关逻辑
     */
    open fun pausePlay() {}

    /**
     * 恢复当前页播放器相关逻辑
     */
    open fun resumePlay() {}

    /**
     * 滚动到顶部
     */
    open fun scrollToTop() {}

}
