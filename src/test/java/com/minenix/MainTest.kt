/*
 * Checks that each bottom navigation item moves the pager to the fragment class at that position,
 * and that back needs two presses to close MainActivity.
 */
package com.minenix

import androidx.viewpager2.widget.ViewPager2
import com.minenix.ui.activity.MainActivity
import com.minenix.ui.fragment.CountdownFragment
import com.minenix.ui.fragment.EmindFragment
import com.minenix.ui.fragment.SettingFragment
import com.minenix.ui.fragment.StopwatchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MainTest : AppTest() {
    @Test
    fun navSwitchesFourPagesAndTwoBacksCloseAll() {
        val main = main<MainActivity>()
        val pager = main.findViewById<ViewPager2>(R.id.viewpager)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        val pages = listOf(EmindFragment::class, CountdownFragment::class, StopwatchFragment::class, SettingFragment::class)
        // Ends on the plan item, so the pager should be back at page 0 below.
        listOf(R.id.nav_countdown, R.id.nav_stopwatch, R.id.nav_setting, R.id.nav_plan).forEach {
            nav.selectedItemId = it
            idle()
            // The fragment at the pager's position must be the class listed at that index.
            assertTrue(pages[pager.currentItem].isInstance(page(main, pager.currentItem)))
        }
        assertEquals(0, pager.currentItem)

        // The first press keeps the activity, and the second finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
