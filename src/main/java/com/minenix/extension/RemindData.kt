package com.minenix.extension

import java.io.Serializable

/**
 * One check-in plan. endTime is the last millisecond of the end day; appointDays holds weekdays as
 * RemindManager.getWeekOfDate gives them (1 = Monday .. 7 = Sunday); recordDays the check-in times.
 */
data class RemindData(
    var id: Long,
    var name: String,
    var iconResId: Int,
    var startTime: Long,
    var endTime: Long,
    var isEveryday: Boolean,
    var appointDays: MutableList<Int>,
    var recordDays: MutableList<Long>,
) : Serializable
