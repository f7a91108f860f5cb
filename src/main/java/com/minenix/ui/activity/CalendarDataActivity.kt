/*
 * Shows one plan's check-in record: the plan comes serialized in the "data" extra, showData draws
 * its icon, name, dates and counts, and the calendar marks each recorded day. onStart reloads the
 * plan from RemindManager by id before each showData, so edits saved on another screen appear on
 * return. The edit, finish and cancel buttons all act on the same data field. Finish moves the
 * plan into EndDataManager, and cancel drops today's check-ins and saves the plan. The month title
 * follows the calendar through its month-change listener.
 */
package com.minenix.ui.activity

import android.graphics.Color
import android.view.View
import com.minenix.databinding.ActivityCalendarBinding
import com.minenix.extension.ActivityMessenger
import com.minenix.extension.BasicActivity
import com.minenix.extension.EndDataManager
import com.minenix.extension.RemindData
import com.minenix.extension.RemindManager
import com.minenix.extension.ViewUtils
import com.minenix.extension.day
import com.minenix.extension.decimal
import com.minenix.extension.format
import com.minenix.extension.formatWithUnit
import com.minenix.extension.month
import com.minenix.extension.year
import com.haibin.calendarview.Calendar
import java.util.Date

/**
 * A plan's records: counts, completion rate and a month calendar marking the days checked in.
 * With "end" true the plan is an ended one and can no longer be changed.
 */
class CalendarDataActivity : BasicActivity<ActivityCalendarBinding>(ActivityCalendarBinding::inflate) {
    /**
     * Set from the intent in initialization, then replaced in onStart whenever RemindManager holds
     * a plan with the same id.
     */
    private lateinit var data: RemindData

    override fun initialization() {
        data = intent.getSerializableExtra("data") as RemindData
        // Ended plans hide edit, finish and cancel, so their handlers below are set but cannot be
        // reached from the screen.
        if (intent.getBooleanExtra("end", false)) {
            binding.flag.visibility = View.VISIBLE
            binding.edit.visibility = View.GONE
            binding.finish.visibility = View.GONE
            binding.cancel.visibility = View.GONE
        }
        binding.calendarView.setOnMonthChangeListener { year, month -> showMonth(year, month) }
        // The listener fires only on a change, so the first month title is written here.
        showMonth(binding.calendarView.curYear, binding.calendarView.curMonth)
        binding.ivPre.setOnClickListener { binding.calendarView.scrollToPre() }
        binding.ivNext.setOnClickListener { binding.calendarView.scrollToNext() }
        binding.edit.setOnClickListener { ActivityMessenger.startActivity<ModifyRemindActivity>(this, "data" to data) }
        binding.finish.setOnClickListener {
            // EndDataManager receives the plan before RemindManager deletes it, and finish() then
            // closes the screen.
            EndDataManager.addData(data)
            RemindManager.deleteData(data)
            finish()
        }
        binding.cancel.setOnClickListener {
            val today = System.currentTimeMillis().format()
            // Records are compared by formatted day, so every check-in made today is removed, not
            // only the latest one.
            data.recordDays.removeAll { it.format() == today }
            RemindManager.addData(data)
            showData()
        }
    }

    override fun onStart() {
        super.onStart()
        // Comes back from ModifyRemindActivity with the plan as saved there.
        RemindManager.queryData().find { it.id == data.id }?.let { data = it }
        showData()
    }

    private fun showMonth(year: Int, month: Int) {
        // %02d pads the month to two digits, so 3 becomes 03.
        binding.tvDate.text = String.format("%d年%02d月", year, month)
    }

    private fun showData() {
        binding.icon.setImageResource(data.iconResId)
        binding.name.text = data.name
        binding.tvStart.text = data.startTime.formatWithUnit()
        binding.tvTime.text = data.startTime.format() + "~" + data.endTime.format()
        // Planned days run from the start to today, or to the end if that comes first.
        var planned = 0
        var day = data.startTime
        // Example: a plan starting three days before today's midnight, with its end a month away,
        // visits start, +1, +2 and +3 days, all at or before now, so an everyday plan counts 4.
        val last = minOf(System.currentTimeMillis(), data.endTime)
        while (day <= last) {
            // A plan that is not everyday counts a day only when its weekday number is in
            // appointDays.
            if (data.isEveryday || RemindManager.getWeekOfDate(Date(day)) in data.appointDays) planned++
            day += ViewUtils.DAY
        }
        val checked = data.recordDays.size
        binding.tv1.text = checked.toString()
        binding.tv2.text = planned.toString()
        // Zero planned days gives 0 instead of dividing by zero; 2 check-ins over 4 planned days
        // gives 50, shown as 50%.
        binding.tv3.text = (if (planned == 0) 0f else checked * 100f / planned).decimal() + "%"
        binding.tvNodata.visibility = if (checked == 0) View.VISIBLE else View.GONE
        // Each record becomes a scheme keyed by its Calendar's string, so two records on the same
        // day collapse into one map entry.
        binding.calendarView.setSchemeDate(data.recordDays.associate {
            val date = it.format()
            val calendar = Calendar().apply {
                year = date.year()
                month = date.month()
                this.day = date.day()
                schemeColor = Color.rgb(0x43, 0xA0, 0x47)
            }
            calendar.toString() to calendar
        })
    }
}
