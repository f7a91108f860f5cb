/*
 * Stopwatch that counts elapsed time in hundredths of a second, using a java.util.Timer that ticks
 * every 10 ms, and records laps into a list. The FAB flips isRunning and then calls start or
 * pause. pause cancels the timer but keeps time, so the next start resumes from the same count.
 * Lap rows are built from time and preTime. reset clears all counters and views, and onStop also
 * calls it, so leaving the screen discards the run.
 */
package com.minenix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.minenix.R
import com.minenix.databinding.FragmentStopwatchBinding
import com.minenix.extension.BasicFragment
import com.minenix.extension.ViewUtils
import java.util.Timer
import kotlin.concurrent.timer

class StopwatchFragment : BasicFragment<FragmentStopwatchBinding>(FragmentStopwatchBinding::inflate) {
    /**
     * Set in onViewCreated; the timer callback finds the text views through this view rather than
     * through binding.
     */
    var root: View? = null
    private var isRunning = false
    private var preTime = 0
    private var time = 0
    private var timerTask: Timer? = null
    private var lap = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.root = view
    }

    override fun initialization() {
        ViewUtils.setOnProxyClickListener(binding.fab) {
            isRunning = !isRunning
            if (isRunning) {
                start()
            } else {
                pause()
            }
        }
        binding.lapButton.setOnClickListener { recordLapTime() }
        ViewUtils.setOnProxyClickListener(binding.resetFab) { reset() }
    }

    private fun start() {
        binding.fab.setImageResource(R.mipmap.icon_mb_zt)
        // The lambda runs on the timer's background thread, so view updates are posted with
        // runOnUiThread. Example: time 6123 gives sec 61, shown as 01:01, and milli 23, shown as
        // .23.
        timerTask = timer(period = 10) {
            time++
            val sec: Long = (time / 100).toLong()
            val milli = time % 100
            if (activity != null) {
                activity?.runOnUiThread {
                    val secTextView: TextView? = root?.findViewById(R.id.secTextView)
                    if (secTextView != null) {
                        secTextView.text = durationFormat(sec)
                    }
                    val milliTextView: TextView? = root?.findViewById(R.id.milliTextView)
                    if (milliTextView != null) {
                        milliTextView.text = ".%02d".format(milli)
                    }
                }
            }
        }
    }

    private fun pause() {
        binding.fab.setImageResource(R.mipmap.icon_mb_bf)
        timerTask?.cancel()
    }

    private fun recordLapTime() {
        // Laps are ignored while paused. Example: preTime 800 and time 1250 give diff 450, so the
        // lap reads "+ 4.50s" and the total reads "12.50s". The row is added at index 0, so the
        // newest lap is on top.
        if (!isRunning) return
        val currentTime = time
        val diff = currentTime - preTime
        val lapTime = "+ ${diff / 100}.%02ds".format(diff % 100)
        val totalTime = "${currentTime / 100}.%02ds".format(currentTime % 100)

        val view = LayoutInflater.from(context).inflate(R.layout.item_record, null)
        view.findViewById<TextView>(R.id.s1).text = lap.toString()
        view.findViewById<TextView>(R.id.s2).text = lapTime
        view.findViewById<TextView>(R.id.s3).text = totalTime
        binding.lapLayout.addView(view, 0)

        lap++
        preTime = currentTime
    }

    private fun reset() {
        timerTask?.cancel()
        // Counters and views are cleared in a postDelayed(100) callback that runs after the timer
        // is cancelled.
        postDelayed(100) {
            time = 0
            isRunning = false
            binding.fab.setImageResource(R.mipmap.icon_mb_bf)
            binding.secTextView.text = "00"
            binding.milliTextView.text = ".00"
            binding.lapLayout.removeAllViews()
            lap = 1
            preTime = 0
        }
    }

    /**
     * Null or values under 1 give "00". Minutes appear only above 59 seconds and hours only above
     * 3599 seconds; for example, 3725 gives 01:02:05 and 61 gives 01:01.
     */
    fun durationFormat(totalSeconds: Long?): String {
        if (totalSeconds == null || totalSeconds < 1L) {
            return "00"
        }
        val hour = totalSeconds / 3600L
        val minute = (totalSeconds % 3600L) / 60L
        val second = totalSeconds % 3600L % 60L
        return when {
            minute > 0L || hour > 0 -> when {
                hour <= 0 -> String.format("%02d:%02d", minute, second)
                else -> String.format("%02d:%02d:%02d", hour, minute, second)
            }

            else -> String.format("%02d", second)
        }
    }

    override fun onStop() {
        super.onStop()
        reset()
    }

}
