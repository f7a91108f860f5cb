/*
 * Starts the app through its launcher intent under Robolectric and renders the screen to a PNG.
 * AppTest.main also uses startLauncher to reach the start screen. save draws the window and, while
 * a dialog is showing, a dimmed layer with the dialog centered on it.
 */
package com.minenix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app as its launcher does (`mvn -q test -Dtest=Launch`) and saves what the screen
 * shows to target/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun launch() {
        val activity = startLauncher()
        save(activity, "target/launch.png")
        println("Saved target/launch.png")
    }

    companion object {
        /** The manifest's launcher activity, started with the real Application. */
        fun startLauncher(): Activity {
            val context = ApplicationProvider.getApplicationContext<MyApplication>()
            // The !! fails if the package has no launcher activity.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // The 100 ms wait lets work posted during startup run before the activity is used.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return activity
        }

        /** Draws the activity's window, then any dialog showing over it, into a PNG. */
        fun save(activity: Activity, path: String) {
            val root = activity.window.decorView
            // The window must already be laid out, because a zero width or height makes
            // createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Painted white first, because the new bitmap starts transparent.
            canvas.drawColor(Color.WHITE)
            root.draw(canvas)
            // Only a dialog that is still showing is drawn.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog: View ->
                canvas.drawColor(0x66000000)
                // Centers the dialog: a 1080 px window and a 900 px dialog shift it by 90 px.
                canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
                dialog.draw(canvas)
            }
            // mkdirs creates target/ when it is missing; PNG is lossless, so the quality value of
            // 100 has no effect.
            File(path).also { it.parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
