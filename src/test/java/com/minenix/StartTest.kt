/*
 * Checks the launcher's first-run consent dialog. On the first launch the dialog stays up on back,
 * its link opens the agreement page, and agreeing closes it, stores agree as true and, after
 * idle(800), starts MainActivity. A second launch shows no dialog and goes straight on. Refusing
 * finishes the launcher and leaves agree false.
 */
package com.minenix

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.minenix.extension.SharedPreferencesUtils
import com.minenix.extension.yhxy_url
import com.minenix.ui.activity.MainActivity
import com.minenix.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {
    @Test
    fun firstStartAsksConsentThenOpensMain() {
        val start = Launch.startLauncher()
        val popup = ShadowDialog.getLatestDialog()
        // Back is pressed before anything else so the next assert shows the dialog cannot be
        // dismissed with the back key.
        popup.onBackPressed()
        assertTrue(popup.isShowing)
        val content = popup.findViewById<TextView>(R.id.content)
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)[0].onClick(content)
        val link = shadowOf(start).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, link.component!!.className)
        assertEquals(yhxy_url to "用户协议", link.getStringExtra("url") to link.getStringExtra("title"))

        clickInDialog("同意")
        assertFalse(popup.isShowing)
        assertTrue(SharedPreferencesUtils.getBoolean("agree", false))
        idle(800)
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)

        // Without this reset, the first launch's dialog would still be the latest one and the null
        // check below would fail.
        ShadowDialog.reset()
        val again = Launch.startLauncher()
        assertNull(ShadowDialog.getLatestDialog())
        idle(800)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeCloses() {
        val start = Launch.startLauncher()
        clickInDialog("不同意")
        assertTrue(start.isFinishing)
        assertFalse(SharedPreferencesUtils.getBoolean("agree", false))
    }
}
