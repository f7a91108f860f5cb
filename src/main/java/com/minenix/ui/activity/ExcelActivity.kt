/*
 * Builds an .xls export of one plan's check-ins. The plan is picked from active and ended plans
 * together, and the range starts as today, from its start to its end. generate writes a two-column
 * sheet into the app's external files directory and remembers that file. Export and browse both
 * turn the remembered file into a FileProvider uri and pass it to a chooser with read permission;
 * before generate has run they only show a toast.
 */
package com.minenix.ui.activity

import android.content.Intent
import androidx.core.content.FileProvider
import com.minenix.databinding.ActivityExcelBinding
import com.minenix.extension.BasicActivity
import com.minenix.extension.EndDataManager
import com.minenix.extension.RemindData
import com.minenix.extension.RemindManager
import com.minenix.extension.ViewUtils
import com.minenix.extension.format
import com.minenix.extension.format02
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import jxl.Workbook
import jxl.write.Label
import java.io.File

/**
 * Writes a plan's check-ins within a date range to an .xls file, which can then be shared or
 * opened.
 */
class ExcelActivity : BasicActivity<ActivityExcelBinding>(ActivityExcelBinding::inflate) {
    /**
     * Null until a plan is picked, and generate refuses to run without it.
     */
    private var data: RemindData? = null
    private var start = ViewUtils.dayStart(System.currentTimeMillis())
    /**
     * Kept at a day's end, so records made later on the last day still fall inside the range.
     */
    private var end = ViewUtils.dayEnd(start)
    private var file: File? = null

    override fun initialization() {
        showRange()
        binding.tvSelect.setOnClickListener {
            // The list is rebuilt on each click, and position indexes this same list, so it
            // matches the names shown.
            val plans = RemindManager.queryData() + EndDataManager.queryData()
            XPopup.Builder(this).asCenterList("选择计划", plans.map { it.name }.toTypedArray()) { position, text ->
                data = plans[position]
                binding.tvSelect.text = text
            }.show()
        }
        binding.start.setOnClickListener {
            ViewUtils.pickDate(this, start) {
                // A picked start is stored as the picker returns it, with no dayStart applied.
                start = it
                showRange()
            }
        }
        binding.end.setOnClickListener {
            ViewUtils.pickDate(this, end) {
                end = ViewUtils.dayEnd(it)
                showRange()
            }
        }
        binding.generate.setOnClickListener { generate() }
        binding.export.setOnClickListener {
            val uri = uri() ?: return@setOnClickListener
            open(Intent(Intent.ACTION_SEND).setType(XLS).putExtra(Intent.EXTRA_STREAM, uri))
        }
        binding.browser.setOnClickListener {
            open(Intent(Intent.ACTION_VIEW).setDataAndType(uri() ?: return@setOnClickListener, XLS))
        }
    }

    private fun showRange() {
        binding.start.text = start.format()
        binding.end.text = end.format()
    }

    private fun generate() {
        val plan = data ?: return ToastUtils.show("请先选择计划")
        // The name joins the plan name and both formatted dates, so the same plan and range write
        // to the same path again.
        val xls = File(getExternalFilesDir(null), "${plan.name}_${start.format()}-${end.format()}.xls")
        val book = Workbook.createWorkbook(xls)
        val sheet = book.createSheet(plan.name, 0)
        sheet.addCell(Label(0, 0, "计划名称"))
        sheet.addCell(Label(1, 0, "打卡时间"))
        // Row 0 holds the headers, and records inside the inclusive range follow in time order
        // from row 1. In DetailTest today's record lands in row 1 and the one five days back is
        // left out.
        plan.recordDays.filter { it in start..end }.sorted().forEachIndexed { index, time ->
            sheet.addCell(Label(0, index + 1, plan.name))
            sheet.addCell(Label(1, index + 1, time.format02()))
        }
        // write() comes before close() so the cells reach the file, and only after both is file
        // set.
        book.write()
        book.close()
        file = xls
        binding.status.text = xls.absolutePath
    }

    /**
     * Null means nothing has been generated yet, which also shows a toast; the authority is the
     * package name plus .fileprovider.
     */
    private fun uri() = file?.let { FileProvider.getUriForFile(this, "$packageName.fileprovider", it) }
        .also { if (it == null) ToastUtils.show("请先生成文件") }

    private fun open(intent: Intent) {
        // The grant flag lets the chosen app read the content uri.
        startActivity(Intent.createChooser(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "打开方式"))
    }

    private companion object {
        const val XLS = "application/vnd.ms-excel"
    }
}
