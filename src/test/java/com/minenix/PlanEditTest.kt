/*
 * Covers creating and editing plans. addsAPlan fills the add form and hits the missing-name and
 * end-before-start checks before a valid save, then checks each stored field.
 * managesActiveAndEndedPlans deletes an active plan through its confirm dialog. It then edits an
 * ended plan, which must stay in the ended store with its id and records.
 */
package com.minenix

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.minenix.extension.EndDataManager
import com.minenix.extension.RemindManager
import com.minenix.extension.format
import com.minenix.extension.icons
import com.minenix.ui.activity.AddRemindActivity
import com.minenix.ui.activity.MainActivity
import com.minenix.ui.activity.ModifyRemindActivity
import com.minenix.ui.activity.RemindManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PlanEditTest : AppTest() {
    /**
     * Opens the field's date picker and confirms it; month is 0-based, as DatePickerDialog
     * expects.
     */
    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        click(field)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(year, month, day)
            click(getButton(DialogInterface.BUTTON_POSITIVE))
        }
    }

    /**
     * The row must be bound, or the !! fails.
     */
    private fun row(recycler: RecyclerView, position: Int) = recycler.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun addsAPlan() {
        val main = main<MainActivity>()
        click(page(main, 0).requireView().findViewById<View>(R.id.floating))
        val add = next<AddRemindActivity>(main)
        click(add.findViewById<View>(R.id.save))
        assertEquals("请输入计划名称", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.tv_name).setText("Read")
        // Row 3 chooses the icon at index 3, checked against icons[3] below.
        click(row(add.findViewById(R.id.recyclerView), 3))
        pickDate(add.findViewById(R.id.startTime), 2026, 0, 10)
        // The end comes before the start, so the next save must be refused.
        pickDate(add.findViewById(R.id.endTime), 2026, 0, 5)
        // c1 and c3 tick weekdays 1 and 3, so appointDays is [1, 3] and the plan is not everyday.
        click(add.findViewById<View>(R.id.c1))
        click(add.findViewById<View>(R.id.c3))
        click(add.findViewById<View>(R.id.save))
        assertEquals("结束日期不能早于开始日期", ShadowToast.getTextOfLatestToast())
        // Month 1 is February, so the end reads 2027.02.05.
        pickDate(add.findViewById(R.id.endTime), 2027, 1, 5)
        click(add.findViewById<View>(R.id.save))
        assertTrue(add.isFinishing)
        val saved = RemindManager.queryData().single()
        // Picked months 0 and 1 appear as 01 and 02 in the formatted dates.
        assertEquals(listOf("Read", icons[3], "2026.01.10", "2027.02.05", listOf(1, 3), false),
            listOf(saved.name, saved.iconResId, saved.startTime.format(), saved.endTime.format(), saved.appointDays, saved.isEveryday))
    }

    @Test
    fun managesActiveAndEndedPlans() {
        // One record, which must survive the edit.
        val old = plan("Old", records = listOf(now - 5 * 86_400_000))
        RemindManager.addData(plan("Read"))
        EndDataManager.addData(old)
        val main = main<MainActivity>()
        click(page(main, 0).requireView().findViewById<View>(R.id.iv_manager))
        val manager = next<RemindManagerActivity>(main)
        idle()
        val pager = manager.findViewById<ViewPager2>(R.id.pager)
        val active = page(manager, 0).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, active.adapter!!.itemCount)
        click(row(active, 0).findViewById<View>(R.id.tv_delete))
        // Deleting asks for confirmation first.
        clickInDialog("确定")
        assertEquals(0, RemindManager.queryData().size)

        // Page 1 holds the ended plans.
        pager.currentItem = 1
        idle()
        val ended = page(manager, 1).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        click(row(ended, 0).findViewById<View>(R.id.tv_edit))
        val edit = next<ModifyRemindActivity>(manager)
        edit.findViewById<EditText>(R.id.tv_name).setText("Older")
        click(edit.findViewById<View>(R.id.save))
        val saved = EndDataManager.queryData().single()
        // The same id and one kept record show that the edit replaced the ended plan in place,
        // rather than adding a new plan or moving it to the active store.
        assertEquals(listOf(old.id, "Older", 1), listOf(saved.id, saved.name, saved.recordDays.size))
    }
}
