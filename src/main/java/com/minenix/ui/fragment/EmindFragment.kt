/*
 * Shows the stored reminder plans in a list that can be sorted by dragging and filtered by a day
 * selector, and opens the screens for adding, managing and exporting plans. initLazyLoad wires the
 * day selector and the buttons. onStart resets the selection to index 2 and rebuilds the list, so
 * returning from another screen shows fresh data. refreshAdapter reads RemindManager, filters the
 * result by selectIndex and installs a new adapter. When a drag ends, it writes the new order back
 * through RemindManager.setList.
 */
package com.minenix.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minenix.R
import com.minenix.databinding.FragmentEmindBinding
import com.minenix.extension.BasicFragment
import com.minenix.extension.RemindAdapter
import com.minenix.extension.RemindData
import com.minenix.extension.RemindManager
import com.minenix.extension.ViewUtils
import com.minenix.extension.putExtras
import com.minenix.ui.activity.AddRemindActivity
import com.minenix.ui.activity.ExcelActivity
import com.minenix.ui.activity.RemindManagerActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.util.Calendar
import java.util.Collections
import java.util.Date

class EmindFragment : BasicFragment<FragmentEmindBinding>(FragmentEmindBinding::inflate) {
    /**
     * Day choice from ViewUtils.clickDays; refreshAdapter filters only for 1 and 3, so 2, the
     * value onStart restores, shows every stored plan.
     */
    private var selectIndex = 2
    /**
     * One day in milliseconds: 1000*60*60*24 = 86,400,000, which fits in an Int and is widened to
     * Long when added to System.currentTimeMillis().
     */
    private  val dayUnit = 1000 * 60 * 60 * 24

    override fun initialization() {
        // The hint dialog is gated by the MMKV flag "tips", which is stored right after show(), so
        // later calls skip the dialog whichever button closes it.
        if(MMKV.defaultMMKV().decodeBool("tips",false).not()) {
            XPopup.Builder(context).dismissOnTouchOutside(false).asConfirm("\u63d0\u793a", "\u957f\u6309\u5217\u8868\u62d6\u52a8\u53ef\u6392\u5e8f", "", "\u6211\u77e5\u9053\u4e86", {

            }, {

            }, true).show()
            MMKV.defaultMMKV().encode("tips", true)
        }
    }

    override fun initLazyLoad() {
        // Each pick on the day selector stores the index and rebuilds the list at once.
        ViewUtils.clickDays(binding) {
            selectIndex = it
            refreshAdapter()
        }
        initView()
    }

    override fun onStart() {
        super.onStart()
        selectIndex = 2
        // The callback is empty here; the list is rebuilt by the direct refreshAdapter call below
        // instead.
        ViewUtils.clickDays(binding, true) {
        }
        refreshAdapter()
    }

    /**
     * Replaced on every refreshAdapter call; the drag listener reaches the current adapter through
     * this field to report moves.
     */
    var adapter: BaseQuickAdapter<RemindData, BaseViewHolder>? = null

    private fun initView() {
        // Each button opens its screen from the host activity with putExtras() and the same
        // tooltip animations; nothing happens while the fragment has no activity.
        binding.ivDownload.setOnClickListener {
            activity?.let { act ->
                act.startActivity(Intent(act, ExcelActivity::class.java).putExtras())
                act.overridePendingTransition(R.anim.abc_tooltip_enter, R.anim.abc_tooltip_exit)
            }
        }
        binding.floating.setOnClickListener {
            activity?.let { act ->
                act.startActivity(Intent(act, AddRemindActivity::class.java).putExtras())
                act.overridePendingTransition(R.anim.abc_tooltip_enter, R.anim.abc_tooltip_exit)
            }
        }
        binding.ivAdd.setOnClickListener {
            activity?.let { act ->
                act.startActivity(Intent(act, AddRemindActivity::class.java).putExtras())
                act.overridePendingTransition(R.anim.abc_tooltip_enter, R.anim.abc_tooltip_exit)
            }
        }
        binding.ivManager.setOnClickListener {
            activity?.let { act ->
                act.startActivity(Intent(act, RemindManagerActivity::class.java).putExtras())
                act.overridePendingTransition(R.anim.abc_tooltip_enter, R.anim.abc_tooltip_exit)
            }
        }
    }

    fun refreshAdapter() {
        val list = RemindManager.queryData()
        // Emptiness is checked before the day filter, so the hint shows only when nothing is
        // stored, not when the filter hides every plan.
        if (list.isEmpty()) {
            binding.desc.visibility = View.VISIBLE
        } else {
            binding.desc.visibility = View.GONE
        }
        if (selectIndex == 3) {
            // For index 3 a plan is kept only if it ends at least one day from now and either runs
            // every day or lists the weekday of the date one day ahead.
            list.removeAll { it.endTime < System.currentTimeMillis() + dayUnit }
            list.removeAll { !it.isEveryday && !it.appointDays.contains(RemindManager.getWeekOfDate(Date(System.currentTimeMillis() + dayUnit))) }
        }
        if (selectIndex == 1) {
            // For index 1 plans starting after today's 0:00 are dropped, and the rest must run
            // every day or list the weekday of the date one day back.
            list.removeAll { it.startTime > Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }.timeInMillis }
            list.removeAll { !it.isEveryday && !it.appointDays.contains(RemindManager.getWeekOfDate(Date(System.currentTimeMillis() - dayUnit))) }
        }

        // The adapter gets the filtered list itself, so the swaps below reorder the same list it
        // displays.
        adapter = RemindAdapter(this, selectIndex, list)

        binding.recyclerView.apply {
            // 允许长按拖拽。
            isLongPressDragEnabled = true
            setOnItemMoveListener(object : OnItemMoveListener {
                override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean { // 此方法在Item拖拽交换位置时被调用。

                    // 得到他们的适配器位置。
                    val fromPosition: Int = srcHolder.bindingAdapterPosition
                    val toPosition: Int = targetHolder.bindingAdapterPosition

                    // Swaps within the shown list, whose order is saved when dragging ends.
                    Collections.swap(list, fromPosition, toPosition)
                    this@EmindFragment.adapter?.notifyItemMoved(fromPosition, toPosition)
                    return true // 是否被处理，其实就是上面的行为有没有成功，我们这里肯定被处理。
                }

                override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
            })
            // State 0 marks the end of a drag, so the new order is saved once per drag rather than
            // on every swap. The shown plans take the places they held in the stored list, so
            // plans hidden by the day filter keep theirs.
            setOnItemStateChangedListener{holder,i ->
                if (i == 0){
                    val all = RemindManager.queryData()
                    // Example: stored [A,B,C,D], shown [B,D] dragged to [D,B]; matching stored
                    // indices are [1,3], so all[1]=D and all[3]=B, giving [A,D,C,B]. Matching is
                    // by id.
                    all.indices.filter { n -> list.any { it.id == all[n].id } }.forEachIndexed { k, n -> all[n] = list[k] }
                    RemindManager.setList(all)
                }
            }
            adapter = this@EmindFragment.adapter
        }
    }

}
