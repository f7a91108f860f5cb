/*
 * Checks the plan detail and export screens end to end from the main page. The first test opens a
 * plan from the list, reads its counts, finishes it and confirms it moved stores. It then opens an
 * ended copy to check that its buttons are hidden. The second test walks the export flow: the
 * toast shown without a plan, reading the generated sheet back with jxl, and sharing it.
 */
package com.minenix

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.minenix.extension.EndDataManager
import com.minenix.extension.RemindManager
import com.minenix.extension.format02
import com.minenix.extension.putExtras
import com.minenix.ui.activity.CalendarDataActivity
import com.minenix.ui.activity.ExcelActivity
import com.minenix.ui.activity.MainActivity
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.io.File

class DetailTest : AppTest() {
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun showsRecordsAndFinishesThePlan() {
        val day = 86_400_000L
        // Two check-ins, yesterday and the day before, both inside the plan's span.
        val read = plan("Read", records = listOf(now - 2 * day, now - day))
        RemindManager.addData(read)
        val main = main<MainActivity>()
        idle()
        click(page(main, 0).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).getChildAt(0))
        val detail = next<CalendarDataActivity>(main)
        val root = detail.window.decorView
        // Four planned days run from three days back to today, and 2 of 4 is 50%.
        assertEquals(listOf("Read", "2", "4", "50%"), listOf(R.id.name, R.id.tv1, R.id.tv2, R.id.tv_3).map { text(root, it) })
        click(root.findViewById(R.id.finish))
        assertTrue(detail.isFinishing)
        assertEquals(listOf(read.id), EndDataManager.queryData().map { it.id })
        assertEquals(0, RemindManager.queryData().size)

        // Built directly with end set to true, to check the read-only state without going through
        // the ended list.
        val ended = Robolectric.buildActivity(CalendarDataActivity::class.java,
            Intent().putExtras("data" to read, "end" to true)).setup().get().window.decorView
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.flag, R.id.edit, R.id.finish, R.id.cancel).map { ended.findViewById<View>(it).visibility })
    }

    @Test
    fun exportsCheckInsInRange() {
        val record = now
        // The record five days back falls before the default range of today, so only record is
        // exported.
        RemindManager.addData(plan("Read", records = listOf(now - 5 * 86_400_000L, record)))
        val main = main<MainActivity>()
        click(page(main, 0).requireView().findViewById(R.id.iv_download))
        val excel = next<ExcelActivity>(main)
        // With no plan chosen, generate only shows a toast.
        click(excel.findViewById(R.id.generate))
        assertEquals("请先选择计划", ShadowToast.getTextOfLatestToast())
        click(excel.findViewById(R.id.tv_select))
        clickInDialog("Read")
        click(excel.findViewById(R.id.generate))
        // The status text is the written file's absolute path, so the sheet is read back from
        // there.
        val sheet = Workbook.getWorkbook(File(text(excel.window.decorView, R.id.status))).getSheet(0)
        assertEquals(listOf("Read", record.format02()), sheet.getRow(1).map { it.contents })
        // A header row plus one data row.
        assertEquals(2, sheet.rows)
        click(excel.findViewById(R.id.export))
        // createChooser wraps the send intent in EXTRA_INTENT.
        val share = org.robolectric.Shadows.shadowOf(excel).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
    }
}
