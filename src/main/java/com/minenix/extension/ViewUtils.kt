package com.minenix.extension

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import com.minenix.databinding.FragmentEmindBinding
import java.util.Calendar

object ViewUtils {

    /**
     * A click listener that ignores a tap coming within 500 ms of the last one it let through.
     */
    fun setOnProxyClickListener(view: View, action: () -> Unit) {
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            val previous = last
            if (previous == null || now - previous >= 500) {
                last = now
                action()
            }
        }
    }

    /**
     * The day tabs: yesterday, today and tomorrow call back 1, 2 and 3 and are highlighted when
     * chosen. reset only highlights today and sets no listener.
     */
    fun clickDays(binding: FragmentEmindBinding, reset: Boolean = false, callback: (Int) -> Unit) {
        val tabs = listOf(binding.yesterday, binding.today, binding.tomorrow)
        val highlight = { chosen: Int ->
            tabs.forEachIndexed { index, tab ->
                tab.setTextColor(if (index == chosen) Color.WHITE else Color.DKGRAY)
                tab.setBackgroundColor(if (index == chosen) Color.rgb(0x43, 0xA0, 0x47) else Color.TRANSPARENT)
            }
        }
        if (reset) {
            highlight(1)
            return
        }
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                highlight(index)
                callback(index + 1)
            }
        }
    }

    /**
     * Shows a date picker on time's day and gives the start of the picked day.
     */
    fun pickDate(context: Context, time: Long, picked: (Long) -> Unit) {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        DatePickerDialog(context, { _, year, month, day ->
            picked(dayStart(Calendar.getInstance().apply { set(year, month, day) }.timeInMillis))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun dayStart(time: Long) = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The last millisecond of time's day. */
    fun dayEnd(time: Long) = dayStart(time) + DAY - 1

    const val DAY = 24 * 60 * 60 * 1000L
}
