/*
 * Base for the Robolectric UI tests: each test starts with both plan stores empty, because the
 * managers keep their data between tests. Helpers drive the main looper, click views, build the
 * activity a screen started last and find views by their text. main() reaches MainActivity the way
 * a returning user does. plan() builds a RemindData that started three days before today.
 */
package com.minenix

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.minenix.extension.EndDataManager
import com.minenix.extension.RemindData
import com.minenix.extension.RemindManager
import com.minenix.extension.SharedPreferencesUtils
import com.minenix.extension.ViewUtils
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Starts every test from empty stores; the managers are objects that outlive one test. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    @Before
    fun emptyStores() {
        RemindManager.setList(emptyList())
        // toList() takes a snapshot first, so deletions do not change the list being iterated.
        EndDataManager.queryData().toList().forEach { EndDataManager.deleteData(it) }
    }

    /**
     * Runs the main-looper tasks due within millis of fake time; 0 runs only those already due.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Builds the activity that [from] started last. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        // setup() takes the new activity through create, start and resume with the recorded
        // intent.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** The main screen as a returning user reaches it: consent given, start screen, then main. */
    fun <T : FragmentActivity> main(): T {
        // With agree set the consent step is passed, and the 800 ms wait lets the start screen
        // launch the activity that next() then builds.
        SharedPreferencesUtils.putBoolean("agree", true)
        val start = Launch.startLauncher()
        idle(800)
        return next(start)
    }

    /**
     * ViewPager2's fragment adapter tags page fragments "f" plus the item id, which matches the
     * index when item ids are positions.
     */
    fun page(activity: FragmentActivity, index: Int): Fragment =
        activity.supportFragmentManager.findFragmentByTag("f$index")!!

    /** Clicks the view showing [text] in the dialog on top. */
    fun clickInDialog(text: String) = find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()

    /**
     * Searches depth-first, so the first match in child order wins.
     */
    fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The id is now plus the name's hash, so each name gets its own id. isEveryday is true only
     * when all seven days are given.
     */
    fun plan(name: String, days: List<Int> = (1..7).toList(), records: List<Long> = emptyList(), end: Long = now + 30 * ViewUtils.DAY) =
        RemindData(now + name.hashCode(), name, R.mipmap.a2, ViewUtils.dayStart(now) - 3 * ViewUtils.DAY, end,
            days.size == 7, days.toMutableList(), records.toMutableList())

    val now get() = System.currentTimeMillis()
}
