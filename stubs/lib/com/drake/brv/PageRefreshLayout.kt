// Replacement for BRV's PageRefreshLayout (not served here): a SmartRefreshLayout that pages the
// BindingAdapter list it holds (index 1 on refresh, +1 per load-more) and shows an empty layout.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.constant.RefreshState

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    companion object {
        /** Load the next page once the last visible row is this close to the end. */
        var preloadIndex = 3
    }

    /** The page being loaded: 1 on refresh, one more on each load-more. */
    var index = 1
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var replace = false

    @LayoutRes
    private var emptyLayout = View.NO_ID
    private var emptyView: View? = null

    /** Holds the content and, above it, the empty layout. */
    private var frame: FrameLayout? = null
    private var recyclerView: RecyclerView? = null

    init {
        setEnableLoadMore(false)
        setOnRefreshListener {
            index = 1
            replace = true
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener {
            index++
            replace = false
            onRefresh?.invoke(this)
        }
    }

    override fun onFinishInflate() {
        // The content goes in a plain FrameLayout with only an empty view, where the library's
        // PageRefreshLayout wraps it in a StateLayout that also shows loading and error states.
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val position = indexOfChild(content)
            removeViewAt(position)
            frame = FrameLayout(context).apply {
                addView(content, FrameLayout.LayoutParams(content.layoutParams.width, content.layoutParams.height))
            }
            addView(frame, position, content.layoutParams)
            recyclerView = findRecyclerView(content)?.apply { addOnScrollListener(preload) }
        }
        super.onFinishInflate()
    }

    private fun findRecyclerView(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { findRecyclerView(group.getChildAt(it)) }
        }

    private val preload = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (dy > 0 && state == RefreshState.None && mEnableLoadMore && !mFooterNoMoreData &&
                manager.findLastVisibleItemPosition() >= manager.itemCount - 1 - preloadIndex
            ) autoLoadMore()
        }
    }

    /** Runs block on refresh and on load-more. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /**
     * Puts data in the list (the first call of a refresh replaces it, later calls append), then ends
     * the refresh or load; load-more stops when hasMore is false.
     */
    fun addData(data: List<Any?>?, hasMore: PageRefreshLayout.() -> Boolean = { true }) {
        val adapter = recyclerView?.adapter as BindingAdapter
        if (replace) adapter.models = data else adapter.addModels(data)
        replace = false
        val more = hasMore()
        setEnableLoadMore(true)
        when {
            isRefreshing -> finishRefresh(0, true, !more)
            isLoading -> finishLoadMore(0, true, !more)
            else -> setNoMoreData(!more)
        }
        showEmpty(adapter.itemCount == 0)
    }

    /** Ends the refresh or load-more now going on. */
    fun finish() {
        if (isRefreshing) finishRefresh()
        if (isLoading) finishLoadMore()
    }

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
        emptyView?.let { frame?.removeView(it) }
        emptyView = null
    }

    private fun showEmpty(show: Boolean) {
        val layout = if (emptyLayout != View.NO_ID) emptyLayout else StateConfig.emptyLayout
        val frame = frame ?: return
        if (show && emptyView == null && layout != View.NO_ID) {
            emptyView = LayoutInflater.from(context).inflate(layout, frame, false).also { frame.addView(it) }
        }
        emptyView?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
