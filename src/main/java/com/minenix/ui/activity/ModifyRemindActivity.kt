package com.minenix.ui.activity

import com.minenix.extension.EndDataManager
import com.minenix.extension.RemindData
import com.minenix.extension.RemindManager

/**
 * Edits the plan in the "data" extra; with "end" true it is an ended plan, kept in EndDataManager.
 */
class ModifyRemindActivity : AddRemindActivity() {

    override fun initialization() {
        val data = intent.getSerializableExtra("data") as RemindData
        id = data.id
        iconResId = data.iconResId
        startTime = data.startTime
        endTime = data.endTime
        recordDays = data.recordDays
        binding.title.setTitle("编辑计划")
        binding.tvName.setText(data.name)
        weekdays.forEachIndexed { index, day -> day.isChecked = data.isEveryday || index + 1 in data.appointDays }
        super.initialization()
    }

    override fun save(data: RemindData) {
        if (intent.getBooleanExtra("end", false)) EndDataManager.addData(data) else RemindManager.addData(data)
    }
}
