/*
 * Drives each bottom-navigation page of MainActivity through its widgets: the countdown's wheels
 * and start and pause buttons, the stopwatch's start, lap and reset buttons, and the settings
 * links. The open helper selects a navigation item, calls idle() and returns the root view of the
 * page at the given index, so each test finds and clicks views inside that page only.
 */
package com.minenix

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.minenix.extension.yhxy_url
import com.minenix.ui.activity.MainActivity
import com.minenix.ui.activity.SettingActivity
import com.minenix.ui.fragment.StopwatchFragment
import com.minenix.widget.TitleBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zyyoona7.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ToolsTest : AppTest() {
    private fun open(navId: Int, index: Int): View {
        val main = main<MainActivity>()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = navId
        idle()
        return page(main, index).requireView()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun countsDown() {
        val root = open(R.id.nav_countdown, 1)
        click(root.findViewById(R.id.start))
        // With the wheels still at position zero the chosen time is zero, so start must refuse
        // with this toast and not begin counting.
        assertEquals("请选择一个有效时间！", ShadowToast.getTextOfLatestToast())
        // Position 1 on s2 and 5 on s3 give 65 seconds, shown as 00:01:05, and one idle second
        // later as 00:01:04.
        root.findViewById<WheelView<String>>(R.id.s2).selectedItemPosition = 1
        root.findViewById<WheelView<String>>(R.id.s3).selectedItemPosition = 5
        click(root.findViewById(R.id.start))
        assertEquals("00:01:05", text(root, R.id.text))
        idle(1000)
        assertEquals("00:01:04", text(root, R.id.text))
        // The first puse click pauses, so five idle seconds leave the display unchanged. The
        // second click resumes, and the 64 seconds left run out within the next 65.
        click(root.findViewById(R.id.puse))
        idle(5000)
        assertEquals("00:01:04", text(root, R.id.text))
        click(root.findViewById(R.id.puse))
        idle(65_000)
        assertEquals("已结束", text(root, R.id.text))
    }

    @Test
    fun timesLaps() {
        val root = open(R.id.nav_stopwatch, 2)
        val laps = root.findViewById<LinearLayout>(R.id.lapLayout)
        click(root.findViewById(R.id.fab))
        // These sleeps let real time pass between clicks, while idle() is not called until after
        // the laps are read.
        Thread.sleep(50)
        click(root.findViewById(R.id.lapButton))
        Thread.sleep(50)
        click(root.findViewById(R.id.lapButton))
        // Laps are listed newest first, so the second lap's number 2 is the first child.
        assertEquals(listOf("2", "1"), (0 until laps.childCount).map { text(laps.getChildAt(it), R.id.s1) })
        click(root.findViewById(R.id.resetFab))
        idle(100)
        // Reset must empty the lap list and set the seconds back to 00.
        assertEquals(listOf(0, "00"), listOf(laps.childCount, text(root, R.id.secTextView)))
    }

    @Test
    fun hundredthsKeepTwoDigits() {
        val root = open(R.id.nav_stopwatch, 2)
        // One second in, so the hundredths of the next ticks and of a lap fall below ten.
        StopwatchFragment::class.java.getDeclaredField("time").apply { isAccessible = true }.setInt(page(root.context as MainActivity, 2), 100)
        click(root.findViewById(R.id.fab))
        click(root.findViewById(R.id.lapButton))
        click(root.findViewById(R.id.fab))
        Thread.sleep(50)
        idle()
        val lap = root.findViewById<LinearLayout>(R.id.lapLayout).getChildAt(0)
        // Each pattern wants exactly two digits after the point, so a hundredths value of 5 must
        // appear as .05. The lap from about one second in reads like 1.05s.
        assertTrue(text(root, R.id.milliTextView).matches(Regex("\\.\\d\\d")))
        assertTrue(text(lap, R.id.s2).matches(Regex("\\+ 1\\.\\d\\ds")))
        assertTrue(text(lap, R.id.s3).matches(Regex("1\\.\\d\\ds")))
    }

    @Test
    fun settingsOpenPages() {
        val root = open(R.id.nav_setting, 3)
        assertEquals("4.0", text(root, R.id.version))
        click(root.findViewById(R.id.s2))
        val page = next<SettingActivity>(root.context as MainActivity)
        assertTrue(find(page.findViewById<TitleBarLayout>(R.id.title), "用户协议") != null)
        assertEquals(yhxy_url, shadowOf(page.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        // From here, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The QQ row must catch it and show this toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        click(root.findViewById(R.id.s3))
        assertEquals("没有安装QQ", ShadowToast.getTextOfLatestToast())
    }
}
