// Replacement for BRV's DefaultDecoration (not served here): spaces rows apart and draws the divider
// drawable, if any, in those spaces.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** HORIZONTAL: lines between rows; VERTICAL: lines between columns; GRID: both. */
    var orientation = DividerOrientation.HORIZONTAL

    /** Also put dividers around the outer edge. */
    var includeVisible = false

    @DrawableRes
    var drawable = 0
    private var size = 0

    fun setDivider(size: Int, dp: Boolean = false) {
        this.size = if (dp) (size * context.resources.displayMetrics.density).roundToInt() else size
    }

    @JvmName("setDrawableRes")
    fun setDrawable(@DrawableRes drawable: Int) {
        this.drawable = drawable
    }

    /** The divider's thickness: the set size, else the drawable's own, else 1 px. */
    private fun thickness(): Int {
        if (size > 0) return size
        val d = if (drawable != 0) ContextCompat.getDrawable(context, drawable) else null
        val own = if (orientation == DividerOrientation.VERTICAL) d?.intrinsicWidth else d?.intrinsicHeight
        return (own ?: 1).coerceAtLeast(1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        val s = thickness()
        when (orientation) {
            DividerOrientation.HORIZONTAL -> {
                if (includeVisible && position == 0) outRect.top = s
                if (includeVisible || !last) outRect.bottom = s
            }
            DividerOrientation.VERTICAL -> {
                if (includeVisible && position == 0) outRect.left = s
                if (includeVisible || !last) outRect.right = s
            }
            DividerOrientation.GRID -> {
                val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val column = position % span
                if (includeVisible) {
                    outRect.set(s - column * s / span, if (position < span) s else 0, (column + 1) * s / span, s)
                } else {
                    outRect.set(column * s / span, if (position >= span) s else 0, s - (column + 1) * s / span, 0)
                }
            }
        }
    }

    /**
     * Only a drawable is drawn here; the library's DefaultDecoration can also paint a plain colour
     * set through setColor.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawable == 0) return
        val d = ContextCompat.getDrawable(context, drawable) ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val l = child.left
            val t = child.top
            val r = child.right
            val b = child.bottom
            // The four spaces around the child that its offsets made.
            listOf(
                Rect(bounds.left, bounds.top, bounds.right, t), Rect(bounds.left, b, bounds.right, bounds.bottom),
                Rect(bounds.left, t, l, b), Rect(r, t, bounds.right, b),
            ).filter { !it.isEmpty }.forEach {
                d.bounds = it
                d.draw(c)
            }
        }
    }
}
