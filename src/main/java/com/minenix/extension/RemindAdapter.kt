/*
 * Binds each plan row and handles its check-in tap, storing the new time through RemindManager and
 * then asking the fragment to refresh.
 */
package com.minenix.extension

import android.widget.TextView
import com.minenix.R
import com.minenix.ui.activity.CalendarDataActivity
import com.minenix.ui.fragment.EmindFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils

/**
 * The plans of the chosen day: selectIndex 2 checks in today, 1 makes up yesterday, 3 (tomorrow)
 * cannot check in.
 */
class RemindAdapter(
    private val fragment: EmindFragment,
    private val selectIndex: Int,
    list: MutableList<RemindData>
) : BaseQuickAdapter<RemindData, BaseViewHolder>(R.layout.item_remind, list) {

    override fun convert(holder: BaseViewHolder, item: RemindData) {
        holder.setImageResource(R.id.icon, item.iconResId)
        holder.setText(R.id.name, item.name)
        // The count is the number of stored check-in times, e.g. three records show 已打卡3天.
        holder.setText(R.id.day, "已打卡${item.recordDays.size}天")
        holder.getView<TextView>(R.id.check).setOnClickListener {
            val time = when (selectIndex) {
                2 -> System.currentTimeMillis()
                // Yesterday is taken as exactly one DAY (86,400,000 ms) before now.
                1 -> System.currentTimeMillis() - ViewUtils.DAY
                else -> {
                    ToastUtils.show("还未到打卡时间")
                    return@setOnClickListener
                }
            }
            // Same day means equal format() text, so a second tap on one day is refused.
            if (item.recordDays.any { it.format() == time.format() }) {
                ToastUtils.show("这一天已经打过卡了")
                return@setOnClickListener
            }
            item.recordDays.add(time)
            RemindManager.addData(item)
            ToastUtils.show("打卡成功")
            fragment.refreshAdapter()
        }
        holder.itemView.setOnClickListener {
            // The whole plan travels as a Serializable extra under "data".
            ActivityMessenger.startActivity<CalendarDataActivity>(fragment, "data" to item)
        }
    }
}
