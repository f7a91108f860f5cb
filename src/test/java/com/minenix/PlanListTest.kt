/*
 * Exercises the main page's plan list. It checks which plans a chosen day shows and drag
 * reordering while some plans are hidden. It also checks one check-in per day with none allowed in
 * the future, and that plans past their end move to the ended store. root, recycler and names look
 * up the first page on each access, so they follow the list through refreshes.
 */
package com.minenix

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minenix.extension.EndDataManager
import com.minenix.extension.RemindManager
import com.minenix.ui.activity.CalendarDataActivity
import com.minenix.ui.activity.MainActivity
import com.minenix.ui.fragment.EmindFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

class PlanListTest : AppTest() {
    private lateinit var main: MainActivity
    private val root get() = page(main, 0).requireView()
    private val recycler get() = root.findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * The adapter's data, i.e. what the list currently shows for the chosen day.
     */
    private val names get() = (page(main, 0) as EmindFragment).adapter!!.data.map { it.name }

    private fun tab(id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    private fun checkIn(row: Int) {
        recycler.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.check).performClick()
        idle()
    }

    /** Long-press drag as the touch helper sees it: down on [from], drag, moves onto [to] (the first is
     * taken by the recycler from the row), up. */
    private fun drag(from: Int, to: Int) {
        val source = recycler.findViewHolderForAdapterPosition(from)!!
        // One pixel above the target row's bottom, so the dragged row passes the target's middle.
        val y = recycler.findViewHolderForAdapterPosition(to)!!.itemView.bottom - 1f
        fun touch(action: Int, y: Float) = recycler.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, y, 0))
        touch(MotionEvent.ACTION_DOWN, source.itemView.top + 1f)
        (recycler as SwipeRecyclerView).startDrag(source)
        touch(MotionEvent.ACTION_MOVE, y)
        touch(MotionEvent.ACTION_MOVE, y)
        touch(MotionEvent.ACTION_UP, y)
        idle()
    }

    @Test
    fun listsPlansOfTheChosenDay() {
        main = main()
        // With no plans, the empty hint shows.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.desc).visibility)
        // The weekday two days ahead, so Run is due then but not tomorrow.
        val afterTomorrow = RemindManager.getWeekOfDate(Date(now + 2 * 86_400_000))
        RemindManager.addData(plan("Read"))
        RemindManager.addData(plan("Run", listOf(afterTomorrow)))
        (page(main, 0) as EmindFragment).refreshAdapter()
        assertEquals(listOf("Read", "Run"), names)
        assertEquals(View.GONE, root.findViewById<View>(R.id.desc).visibility)
        tab(R.id.tomorrow)
        // Tomorrow's weekday is not in Run's days, so only Read remains.
        assertEquals(listOf("Read"), names)
    }

    @Test
    fun dragOnAFilteredDayKeepsTheHiddenPlans() {
        val afterTomorrow = RemindManager.getWeekOfDate(Date(now + 2 * 86_400_000))
        RemindManager.addData(plan("Read"))
        RemindManager.addData(plan("Run", listOf(afterTomorrow)))
        RemindManager.addData(plan("Swim"))
        main = main()
        tab(R.id.tomorrow)
        // Tomorrow shows Read and Swim; moving Read below Swim must leave the hidden Run at its
        // stored index 1.
        drag(0, 1)
        assertEquals(listOf("Swim", "Read"), names)
        assertEquals(listOf("Swim", "Run", "Read"), RemindManager.queryData().map { it.name })
    }

    @Test
    fun checksInOncePerDay() {
        RemindManager.addData(plan("Read"))
        main = main()
        idle()
        checkIn(0)
        // A second tap on the same day adds no record.
        checkIn(0)
        assertEquals(1, RemindManager.queryData()[0].recordDays.size)
        assertEquals("已打卡1天", recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.day).text)
        // Yesterday lies inside the plan, so a past day can still be checked in.
        tab(R.id.yesterday)
        checkIn(0)
        assertEquals(2, RemindManager.queryData()[0].recordDays.size)
        tab(R.id.tomorrow)
        // A future day is refused with a toast and adds no record.
        checkIn(0)
        assertEquals("还未到打卡时间", ShadowToast.getTextOfLatestToast())
        assertEquals(2, RemindManager.queryData()[0].recordDays.size)
        // Tapping the row itself opens the detail screen.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(CalendarDataActivity::class.java.name, detail.component!!.className)
    }

    @Test
    fun endedPlansMoveAtStart() {
        // Its end has already passed before the main page loads.
        RemindManager.addData(plan("Old", end = now - 1000))
        RemindManager.addData(plan("Read"))
        main = main()
        // Opening the main page moves the ended plan out of the active store.
        assertEquals(listOf("Read"), RemindManager.queryData().map { it.name })
        assertEquals(listOf("Old"), EndDataManager.queryData().map { it.name })
    }
}
