package com.minenix.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A layout as high as it is wide.
 */
class SquareLayout(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
