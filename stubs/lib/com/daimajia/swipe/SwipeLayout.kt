// Stand-in for AndroidSwipeLayout's SwipeLayout (not served here), without the swipe gesture: the first child
// (the delete area) sits at the right end, the second (the row's surface) fills the width left of it.
package com.daimajia.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class SwipeLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val back = getChildAt(0)
        val surface = getChildAt(1)
        measureChild(back, widthMeasureSpec, heightMeasureSpec)
        surface.measure(
            MeasureSpec.makeMeasureSpec(maxOf(width - back.measuredWidth, 0), MeasureSpec.EXACTLY),
            getChildMeasureSpec(heightMeasureSpec, 0, surface.layoutParams.height)
        )
        val height = resolveSize(maxOf(back.measuredHeight, surface.measuredHeight), heightMeasureSpec)
        // The delete area takes the row's full height.
        back.measure(
            MeasureSpec.makeMeasureSpec(back.measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val back = getChildAt(0)
        val surface = getChildAt(1)
        val width = r - l
        surface.layout(0, 0, surface.measuredWidth, surface.measuredHeight)
        // The delete area always shows beside the surface; in AndroidSwipeLayout the surface
        // covers it until the row is swiped open.
        back.layout(width - back.measuredWidth, 0, width, back.measuredHeight)
    }
}
