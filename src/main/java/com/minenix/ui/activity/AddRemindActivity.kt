/*
 * Keeps the form state in fields, redraws it with showChoices after each change and, on save,
 * validates name, weekdays and date order before building a RemindData.
 */
package com.minenix.ui.activity

import android.widget.ImageView
import com.minenix.R
import com.minenix.databinding.ActivityAddEmindBinding
import com.minenix.extension.BasicActivity
import com.minenix.extension.RemindData
import com.minenix.extension.RemindManager
import com.minenix.extension.ViewUtils
import com.minenix.extension.format
import com.minenix.extension.icons
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils

/**
 * Adds a plan; ModifyRemindActivity fills the same screen from a plan and saves it instead.
 */
open class AddRemindActivity : BasicActivity<ActivityAddEmindBinding>(ActivityAddEmindBinding::inflate) {
    /**
     * The creation time doubles as the plan's id, the key addData uses to insert or replace.
     */
    protected var id = System.currentTimeMillis()
    protected var iconResId = icons[0]
    protected var startTime = ViewUtils.dayStart(System.currentTimeMillis())
    /**
     * Defaults to the same day as startTime, from 00:00:00.000 to 23:59:59.999.
     */
    protected var endTime = ViewUtils.dayEnd(startTime)
    protected var recordDays = mutableListOf<Long>()
    /**
     * Rebuilt on each read; the entry at index i gives day number i + 1 in the save handler.
     */
    protected val weekdays get() = listOf(binding.c1, binding.c2, binding.c3, binding.c4, binding.c5, binding.c6, binding.c7)

    override fun initialization() {
        showChoices()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 6)
        binding.recyclerView.adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_icon, icons.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                holder.getView<ImageView>(R.id.icon).apply {
                    setImageResource(item)
                    setOnClickListener {
                        iconResId = item
                        showChoices()
                    }
                }
            }
        }
        binding.startTime.setOnClickListener {
            ViewUtils.pickDate(this, startTime) {
                startTime = it
                showChoices()
            }
        }
        binding.endTime.setOnClickListener {
            ViewUtils.pickDate(this, endTime) {
                // Stored as the last millisecond of the picked day, so choosing the start day
                // itself passes the endTime < startTime check.
                endTime = ViewUtils.dayEnd(it)
                showChoices()
            }
        }
        weekdays.forEach { day -> day.setOnClickListener { day.toggle() } }
        binding.save.setOnClickListener {
            val name = binding.tvName.text.toString().trim()
            // Example: boxes at indexes 0 and 4 checked give days [1, 5].
            val days = (1..7).filter { weekdays[it - 1].isChecked }.toMutableList()
            when {
                name.isEmpty() -> ToastUtils.show("请输入计划名称")
                days.isEmpty() -> ToastUtils.show("请选择打卡日")
                endTime < startTime -> ToastUtils.show("结束日期不能早于开始日期")
                else -> {
                    // isEveryday is true only when all seven days are checked; recordDays is empty
                    // for a new plan unless a subclass set it.
                    save(RemindData(id, name, iconResId, startTime, endTime, days.size == 7, days, recordDays))
                    finish()
                }
            }
        }
    }

    private fun showChoices() {
        // Shows the chosen icon to the right of the label; zeros mean no drawable on the other
        // sides.
        binding.tvSelectIcon.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0)
        binding.startTime.text = startTime.format()
        binding.endTime.text = endTime.format()
    }

    protected open fun save(data: RemindData) {
        RemindManager.addData(data)
    }
}
