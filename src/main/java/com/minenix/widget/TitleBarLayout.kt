/*
 * Adds a fixed-height bar as the first child of a vertical LinearLayout, so children from XML come
 * below it. The bar holds a back arrow that finishes the hosting activity, a weighted title and an
 * empty spacer on the right that offsets the arrow.
 */
package com.minenix.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.minenix.R

/**
 * A vertical layout with a bar above its children: a back arrow that finishes the activity and the
 * title given by app:title or setTitle.
 */
class TitleBarLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val titleView = TextView(context).apply {
        textSize = 18f
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
    }

    init {
        orientation = VERTICAL
        // Only R.attr.title is requested, so index 0 is that attribute; the array is recycled
        // after reading.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.title))
        titleView.text = array.getString(0)
        array.recycle()
        val back = TextView(context).apply {
            text = "←"
            textSize = 22f
            setTextColor(Color.BLACK)
            setPadding(32, 0, 32, 0)
            gravity = Gravity.CENTER
            // Does nothing when the context is not an Activity.
            setOnClickListener { (context as? Activity)?.finish() }
        }
        // 48 dp in pixels, e.g. 144 px at density 3.
        val height = (48 * resources.displayMetrics.density).toInt()
        addView(LinearLayout(context).apply {
            addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, height))
            addView(titleView, LayoutParams(0, height, 1f))
            // Three times the arrow's 32 px padding gives a 96 px spacer, which roughly balances
            // the arrow so the title sits near the center.
            addView(TextView(context), LayoutParams(back.paddingLeft * 3, height))
        }, LayoutParams(LayoutParams.MATCH_PARENT, height))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
