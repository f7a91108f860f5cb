/*
 * Lays its children out in one row, the first as wide as the layout and the rest past its right
 * edge, and opens the menu by scrolling its own content. onInterceptTouchEvent claims a gesture
 * once it has moved horizontally past the touch slop. onTouchEvent then scrolls with the finger,
 * clamped between closed and the menu's full width. On release the scroll snaps to the nearer end
 * with a 200 ms animation.
 */
package com.minenix.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * A row whose first child fills the width and whose other children lie to its right as a menu: a
 * left swipe reveals the menu, a right swipe hides it.
 */
class SwipeMenuLayout(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    /**
     * Computed on each use from measured widths, so it only means something after measure; with
     * one child it is 0 and nothing opens.
     */
    private val menuWidth get() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val content = getChildAt(0)
        measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
        val height = MeasureSpec.makeMeasureSpec(content.measuredHeight, MeasureSpec.EXACTLY)
        // Menu children keep the parent's width spec but are forced to the content's height.
        for (index in 1 until childCount) measureChild(getChildAt(index), widthMeasureSpec, height)
        setMeasuredDimension(width, content.measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // Each child starts where the previous one ended, so the menu begins at the layout's
            // width, off screen until scrolled.
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                dragging = false
            }
            // Only horizontal distance counts; once it passes the slop the parent is told not to
            // intercept the rest of the gesture.
            MotionEvent.ACTION_MOVE -> if (abs(event.x - downX) > touchSlop) {
                dragging = true
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Once true, the rest of the gesture goes to onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left raises scrollX. With scrollX 0, lastX 300 and x 260 the
                // target is 40, clamped to 0..menuWidth.
                scrollTo((scrollX + lastX - event.x).toInt().coerceIn(0, menuWidth), 0)
                lastX = event.x
            }
            // With a 200 px menu, a release at scrollX 101 opens and one at 100 closes.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (scrollX > menuWidth / 2) smoothExpand() else smoothClose()
        }
        return true
    }

    fun smoothExpand() = smoothScroll(menuWidth)

    private fun smoothClose() = smoothScroll(0)

    private fun smoothScroll(to: Int) {
        ValueAnimator.ofInt(scrollX, to).apply {
            duration = 200
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
        }.start()
    }

    /**
     * Jumps to closed with no animation.
     */
    fun quickClose() {
        scrollTo(0, 0)
    }
}
