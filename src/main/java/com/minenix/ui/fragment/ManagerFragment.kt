/*
 * Lists either the active reminder plans from RemindManager or the ended records from
 * EndDataManager, chosen by the "param" argument set in newInstance. Each row offers edit and
 * delete through a swipe menu. Delete confirms, removes the row from the adapter's list, then
 * removes it from the matching store. Tapping an active row expands its menu, while tapping an
 * ended row opens its calendar view.
 */
package com.minenix.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.minenix.R
import com.minenix.databinding.FragmentManagerBinding
import com.minenix.extension.BasicFragment
import com.minenix.extension.EndDataManager
import com.minenix.extension.RemindData
import com.minenix.extension.RemindManager
import com.minenix.extension.format
import com.minenix.ui.activity.CalendarDataActivity
import com.minenix.ui.activity.ModifyRemindActivity
import com.minenix.widget.SwipeMenuLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup

class ManagerFragment : BasicFragment<FragmentManagerBinding>(FragmentManagerBinding::inflate) {

    /**
     * Rebuilt on every start, so edits and deletions made in other screens appear on return; param
     * 1 shows RemindManager plans, any other value EndDataManager records.
     */
    override fun onStart() {
        super.onStart()
        val list = RemindManager.queryData()
        val endList = EndDataManager.queryData()
        // Expects arguments to have been set through newInstance.
        val param = arguments?.getInt("param", 0)!!
        binding.recyclerView.adapter = ManagerAdapter(param, if (param == 1) list else endList)
    }

    override fun initialization() {
    }

    /**
     * Serves both lists; param picks the store a delete goes to, the extra sent on edit, and what
     * tapping the row does.
     */
    class ManagerAdapter(
        private val param: Int,
        data: MutableList<RemindData>
    ) :
        BaseQuickAdapter<RemindData, BaseViewHolder>(R.layout.item_remind_manager, data) {
        override fun convert(holder: BaseViewHolder, item: RemindData) {
            val tvEdit = holder.getView<TextView>(R.id.tv_edit)
            val tvDelete = holder.getView<TextView>(R.id.tv_delete)
            val swipeLayout = holder.getView<SwipeMenuLayout>(R.id.swipeLayout)
            val content = holder.getView<RelativeLayout>(R.id.content)
            val desc = holder.getView<TextView>(R.id.desc)
            tvEdit.setOnClickListener {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        ModifyRemindActivity::class.java
                    ).apply {
                        putExtra("data", item)
                        // Only param 2 marks the edited item as ended, while any value other than
                        // 1 still gets the ended layout below.
                        if (param == 2) {
                            putExtra("end", true)
                        }
                    })
                swipeLayout.quickClose()
            }
            tvDelete.setOnClickListener {
                (if (param == 1) XPopup.Builder(holder.itemView.context)
                    .asConfirm("\u63d0\u793a", "\u60a8\u8981\u5220\u9664\u8be5\u6253\u5361\u8ba1\u5212\u5417") {
                        // The row leaves the adapter's list first and storage only if it was
                        // there, so a second confirm on a stale row shows the failure toast
                        // instead of deleting twice.
                        if (data.remove(item)) {
                            RemindManager.deleteData(item)
                            ToastUtils.show("\u5220\u9664\u6210\u529f")
                            notifyDataSetChanged()
                        } else {
                            ToastUtils.show("\u5220\u9664\u5931\u8d25")
                        }
                    }.show() else XPopup.Builder(holder.itemView.context)
                    .asConfirm("\u63d0\u793a", "\u60a8\u8981\u5220\u9664\u8be5\u6253\u5361\u8bb0\u5f55\u5417") {
                        if (data.remove(item)) {
                            EndDataManager.deleteData(item)
                            ToastUtils.show("\u5220\u9664\u6210\u529f")
                            notifyDataSetChanged()
                        } else {
                            ToastUtils.show("\u5220\u9664\u5931\u8d25")
                        }
                    })
                    .show()
                swipeLayout.quickClose()
            }
            // Plan rows open the swipe menu on tap; ended rows get the fixed status text and open
            // CalendarDataActivity with the end flag.
            if (param == 1) {
                content.setOnClickListener {
                    swipeLayout.smoothExpand()
                }
            } else {
                desc.text = "\u5df2\u7ed3\u675f"
                content.setOnClickListener {
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            CalendarDataActivity::class.java
                        ).apply {
                            putExtra("data", item)
                            putExtra("end", true)

                        })
                }
            }
            holder.setImageResource(R.id.icon, item.iconResId)
            holder.setText(R.id.name, item.name)
            // Shows start~end, both formatted by the format extension.
            holder.setText(R.id.time, item.startTime.format() + "~" + item.endTime.format())
            // The day count is the number of entries in recordDays.
            holder.setText(R.id.day, item.recordDays.size.toString())
        }

    }

    companion object {

        /**
         * The param is kept in the fragment's arguments Bundle, which survives recreation, and
         * onStart reads it from there.
         */
        @JvmStatic
        fun newInstance(param: Int) = ManagerFragment().apply {
            arguments = Bundle().apply {
                putInt("param", param)
            }
        }
    }
}
